package unnamed;

/** What a use case captures. */
public enum CaptureKind {
    STREAM_SHARING
}
