package unnamed;

/** A key request of a media DRM. */
public interface DrmKeyRequest {}
