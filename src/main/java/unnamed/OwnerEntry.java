package unnamed;

/** An owner entry of a record read as it is. */
public class OwnerEntry {
    public String first;
    public String second;
    public String third;
}
