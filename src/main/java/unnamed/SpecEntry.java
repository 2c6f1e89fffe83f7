package unnamed;

/** A spec entry of a record read as it is. */
public class SpecEntry {
    public String first;
    public String second;
    public String third;
}
