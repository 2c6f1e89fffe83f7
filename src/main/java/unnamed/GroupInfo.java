package unnamed;

/** A group of values, as a record gives it. */
public final class GroupInfo {
    public final String[] values;

    public GroupInfo(String[] values) {
        this.values = values;
    }
}
