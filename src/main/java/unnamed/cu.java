package unnamed;

/** A time source that always gives the same time (Long.MIN_VALUE + 1: unset). */
public final class cu implements kx5 {
    public final long time;

    public cu(long time) {
        this.time = time;
    }
}
