package unnamed;

/** Listens to a media DRM's events. */
public interface DrmEventListener {}
