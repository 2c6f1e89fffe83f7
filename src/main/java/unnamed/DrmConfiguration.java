package unnamed;

import android.net.Uri;

import java.util.UUID;

/** A media item's DRM scheme and license URI. */
public final class DrmConfiguration {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfiguration(DrmConfigurationBuilder builder) {
        scheme = (UUID) builder.scheme;
        licenseUri = (Uri) builder.licenseUri;
    }
}
