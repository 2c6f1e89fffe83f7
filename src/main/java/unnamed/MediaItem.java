/*
 * Groups a media item's id with its clipping, source, live, metadata and request settings in one
 * object whose fields are fixed once it is built.
 */
package unnamed;

/** A piece of media that a timeline's window plays. */
public final class MediaItem {
    public final String mediaId;
    public final ClippingProperties clippingConfiguration;
    /**
     * The source settings, such as the URI and MIME type, come from this field.
     */
    public final LocalConfiguration localConfiguration;
    public final LiveConfiguration liveConfiguration;
    public final MediaMetadata mediaMetadata;
    public final RequestMetadata requestMetadata;

    /**
     * Assigns each argument directly, with no null checks and no copies, so callers must pass the
     * values that the item's readers expect.
     */
    public MediaItem(String mediaId, ClippingProperties clippingConfiguration, LocalConfiguration localConfiguration,
            LiveConfiguration liveConfiguration, MediaMetadata mediaMetadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }
}
