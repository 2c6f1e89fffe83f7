package unnamed;

/** Gives a time source. */
public interface ClockFactory {
    Clock createClock();
}
