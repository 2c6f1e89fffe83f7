package unnamed;

/** A spec entry of a record read with its place in the image. */
public final class LocatedSpecEntry {
    public String first;
    public String second;
    public String third;
}
