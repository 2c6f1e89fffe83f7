package unnamed;

/** A size range entry of a record read as it is. */
public class SizeRangeEntry {
    public int min;
    public int max;
}
