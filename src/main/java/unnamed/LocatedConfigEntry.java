package unnamed;

/** A configuration entry of a record read with its place in the image. */
public final class LocatedConfigEntry {
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;
    public String sixth;
    public String seventh;
    public String eighth;
    public String ninth;
}
