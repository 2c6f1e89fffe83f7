/*
 * Bundles the settings for a media item's source into one object whose fields are fixed once it is
 * built. The constructor checks nothing and assigns each argument directly.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

/** Where a media item is loaded from, and how. */
public final class LocalConfiguration {
    public final Uri uri;
    public final String mimeType;
    public final DrmConfiguration drmConfiguration;
    public final Object adsConfiguration;
    /**
     * The list is shared with the caller, not copied, so later changes to it show through here.
     */
    public final List streamKeys;
    public final String customCacheKey;
    public final ImmutableItemList subtitleConfigurations;
    public final long imageDurationMs;

    /**
     * No argument is checked for null, so a missing setting stays null and the code reading it
     * must allow for that.
     */
    public LocalConfiguration(Uri uri, String mimeType, DrmConfiguration drmConfiguration, Object adsConfiguration,
            List streamKeys, String customCacheKey, ImmutableItemList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfiguration = drmConfiguration;
        this.adsConfiguration = adsConfiguration;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitleConfigurations = subtitleConfigurations;
        this.imageDurationMs = imageDurationMs;
    }
}
