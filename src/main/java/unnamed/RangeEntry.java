package unnamed;

/** A range entry of a record read as it is. */
public final class RangeEntry {
    public int start;
    public int end;
}
