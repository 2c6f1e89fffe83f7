package unnamed;

/** Builds a media item's DRM configuration: its scheme UUID and license URI. */
public final class DrmConfigurationBuilder {
    public Object scheme;
    public Object licenseUri;
}
