package unnamed;

/** A fallback: its kind, and how long the excluded one stays out. */
public final class FallbackSelection {
    public final int kind;
    public final long durationMs;

    public FallbackSelection(int kind, long durationMs) {
        this.kind = kind;
        this.durationMs = durationMs;
    }
}
