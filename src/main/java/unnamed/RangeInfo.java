package unnamed;

/** A range, as a record gives it, with its kind. */
public final class RangeInfo {
    public final int kind;
    public final int start;
    public final int end;

    public RangeInfo(int kind, int start, int end) {
        this.kind = kind;
        this.start = start;
        this.end = end;
    }
}
