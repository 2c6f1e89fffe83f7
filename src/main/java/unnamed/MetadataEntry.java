package unnamed;

/** A metadata entry of a record read as it is: three texts and two optional parts. */
public class MetadataEntry {
    public String first;
    public String second;
    public String third;
    public Object fourth;
    public Object fifth;
}
