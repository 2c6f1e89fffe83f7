package unnamed;

/** A range entry of a record read as it is. */
public class RangeEntry {
    public int start;
    public int end;
}
