package unnamed;

/** Seek points, their sampled times in primary. */
public final class SeekPointTable {
    public final Object primary;

    public SeekPointTable(Object primary) {
        this.primary = primary;
    }
}
