package unnamed;

/** An owner entry of a record read as it is. */
public final class OwnerEntry {
    public String first;
    public String second;
    public String third;
}
