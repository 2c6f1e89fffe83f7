package unnamed;

/** A URL, as a record gives it. */
public final class UrlInfo {
    public final String address;

    public UrlInfo(String address) {
        this.address = address;
    }
}
