package unnamed;

/** The track types a media configuration takes. */
public final class MediaTrackConfig {
    /** TRACK_TYPE_AUDIO (1) and TRACK_TYPE_VIDEO (2). */
    public static final ImmutableSeq SUPPORTED_TRACK_TYPES = new ImmutableSeq(1, 2);

    private MediaTrackConfig() {}
}
