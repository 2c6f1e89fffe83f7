package unnamed;

/** A URL entry of a record read as it is. */
public final class UrlEntry {
    public String address;
}
