package unnamed;

/** A parameters entry of a record read as it is. */
public final class ParamsEntry {
    public String first;
    public String second;
    public String third;
}
