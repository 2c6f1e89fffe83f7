package unnamed;

/** A group entry of a record read as it is. */
public final class GroupEntry {
    public String[] values;
}
