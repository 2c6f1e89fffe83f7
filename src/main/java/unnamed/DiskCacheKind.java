package unnamed;

/** The disk caches an image may be kept in. */
public enum DiskCacheKind {
    SMALL,
    DEFAULT,
    DYNAMIC
}
