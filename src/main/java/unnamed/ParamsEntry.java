package unnamed;

/** A parameters entry of a record read as it is. */
public class ParamsEntry {
    public String first;
    public String second;
    public String third;
}
