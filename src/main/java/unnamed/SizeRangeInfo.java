package unnamed;

/** A size range, as a record gives it. */
public final class SizeRangeInfo {
    public final int min;
    public final int max;

    public SizeRangeInfo(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
