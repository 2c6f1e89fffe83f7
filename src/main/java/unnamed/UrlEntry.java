package unnamed;

/** A URL entry of a record read as it is. */
public class UrlEntry {
    public String address;
}
