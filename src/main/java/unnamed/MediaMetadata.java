package unnamed;

/** A media item's title, artist and the like. */
public final class MediaMetadata {
    public static final MediaMetadata EMPTY = new MediaMetadata();
}
