package unnamed;

/** A fallback: its kind, and how long the excluded one stays out. */
public final class lt3 {
    public final int kind;
    public final long durationMs;

    public lt3(int kind, long durationMs) {
        this.kind = kind;
        this.durationMs = durationMs;
    }
}
