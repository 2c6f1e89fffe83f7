package unnamed;

/** Gives raw start and duration values. */
public interface ClockSource {
    Object startValue();

    Object durationValue();
}
