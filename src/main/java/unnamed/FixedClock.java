package unnamed;

/** A time source that always gives the same time (Long.MIN_VALUE + 1: unset). */
public final class FixedClock implements Clock {
    public final long time;

    public FixedClock(long time) {
        this.time = time;
    }
}
