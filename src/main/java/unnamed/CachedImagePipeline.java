package unnamed;

import android.net.Uri;

import java.util.EnumMap;
import java.util.Map;
import java.util.Set;

/** Where loaded images are kept: the memory cache and the disk caches of each kind. */
public final class CachedImagePipeline {
    public final ImageMemoryCache memoryCache = new ImageMemoryCache();
    public final Map<DiskCacheKind, Set<Uri>> diskCaches = new EnumMap<>(DiskCacheKind.class);

    public boolean isInDiskCache(Uri uri, DiskCacheKind kind) {
        Set<Uri> cached = diskCaches.get(kind);
        return cached != null && cached.contains(uri);
    }
}
