package unnamed;

/** A group entry of a record read as it is. */
public class GroupEntry {
    public String[] values;
}
