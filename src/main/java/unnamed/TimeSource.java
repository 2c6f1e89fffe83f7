package unnamed;

/** Tells a start time and a duration. */
public interface TimeSource {
    long startTime();

    long getDuration();
}
