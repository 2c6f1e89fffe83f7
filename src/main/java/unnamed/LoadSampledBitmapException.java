/*
 * An exception for a failed sampled-bitmap load; the URI form puts the URI and the details on
 * separate lines.
 */
package unnamed;

import android.net.Uri;

public final class LoadSampledBitmapException extends CropException {
    public LoadSampledBitmapException(String message) {
        super(message);
    }

    public LoadSampledBitmapException(Uri uri, String errorDetails) {
        super("crop: Failed to load sampled bitmap: " + uri + "\r\n" + errorDetails);
    }
}
