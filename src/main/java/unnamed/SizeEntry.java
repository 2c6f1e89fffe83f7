package unnamed;

/** A size entry of a record read as it is. */
public class SizeEntry {
    public String label;
    public String value;
}
