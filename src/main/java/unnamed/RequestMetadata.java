package unnamed;

/** Metadata of the request for a media item. */
public final class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata();
}
