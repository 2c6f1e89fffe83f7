package unnamed;

/** A metadata entry of a record read with its place in the image: three texts and two optional parts. */
public final class LocatedMetadataEntry {
    public String first;
    public String second;
    public String third;
    public Object fourth;
    public Object fifth;
}
