/*
 * Runs off the main thread to report where each requested image URI is cached. A URI is reported
 * as "memory" when the memory cache holds it, and otherwise as "disk" when any of three disk cache
 * kinds holds it. A URI found in neither cache is left out of the result, and the promise is
 * resolved with the map once the whole array has been checked.
 */
package unnamed;

import android.net.Uri;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.GuardedAsyncTask;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMapBuilder;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.image.ImageLoaderModule;

public final class CachedImageCheckTask extends GuardedAsyncTask {
    public final Promise promise;
    public final ImageLoaderModule imageLoader;
    public final ReadableArray uris;

    @Override
    public final void doInBackgroundGuarded(Object[] params) {
        WritableMap result = Arguments.createMap();
        ReadableMapBuilder readableResult = new ReadableMapBuilder(result);

        CachedImagePipeline imagePipeline = this.imageLoader.getImagePipeline();

        for (int i = 0; i < this.uris.size(); i++) {
            String uriString = this.uris.getString(i);
            // Null or empty strings are skipped and never appear in the result.
            if (uriString != null && uriString.length() != 0) {
                Uri uri = Uri.parse(uriString);
                boolean inMemory;
                // A URI that fails to parse counts as not in memory, but the disk checks still run
                // with it.
                if (uri == null) {
                    inMemory = false;
                } else {
                    UriKeyPredicate cacheKey = new UriKeyPredicate(7, uri);
                    inMemory = imagePipeline.memoryCache.contains(cacheKey);
                }

                if (inMemory) {
                    readableResult.put(uriString, "memory");
                } else if (imagePipeline.isInDiskCache(uri, DiskCacheKind.SMALL) || imagePipeline.isInDiskCache(uri, DiskCacheKind.DEFAULT) || imagePipeline.isInDiskCache(uri, DiskCacheKind.DYNAMIC)) {
                    readableResult.put(uriString, "disk");
                }
            }
        }
        // The promise is resolved once, after every entry is processed, even if the map is empty.
        this.promise.resolve(result);
    }

    public CachedImageCheckTask(Promise promise, ImageLoaderModule imageLoader, ReadableArray uris, ReactApplicationContext reactContext) {
        super(reactContext);

        this.promise = promise;
        this.imageLoader = imageLoader;
        this.uris = uris;
    }
}
