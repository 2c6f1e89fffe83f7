/*
 * Maps a file name's extension to a MIME type. It looks in the overrides table first, then the
 * system map, then the small local table below.
 */
package unnamed;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public abstract class MimeTypes {

    /**
     * This fallback table has two entries. It is read only after both MimeTypeTable lookups return
     * null.
     */
    public static final Map mimeTypesByExtension = MapFactory.mapOf(new Pair[]{new Pair("mkv", "video/x-matroska"), new Pair("glb", "model/gltf-binary")});

    // Returns the MIME type for the text after the last dot, or null when there is no extension.
    public static final String getMimeType(String fileName) {
        int dotIndex = StringSearch.lastIndexOf(fileName, '.', 0, 6);
        String extension;
        // A name with no dot, or one ending in a dot such as "clip.", yields no extension, so the
        // method returns null.
        if (dotIndex >= 0 && dotIndex != fileName.length() - 1) {
            extension = fileName.substring(dotIndex + 1);
        } else {
            extension = null;
        }
        if (extension != null) {
            // Locale.US keeps the lowercasing independent of the device locale, so "MKV" always
            // becomes "mkv" and matches the table keys.
            Locale locale = Locale.US;
            String lowerCase = extension.toLowerCase(locale);
            String mimeType = MimeTypeTable.overrides.get(lowerCase);
            if (mimeType == null) {
                mimeType = MimeTypeTable.systemMap.getMimeTypeFromExtension(lowerCase);
            }
            // Example: "movie.MKV" gives "mkv"; if neither MimeTypeTable lookup knows it, the
            // result is "video/x-matroska".
            if (mimeType == null) {
                return (String) mimeTypesByExtension.get(lowerCase);
            }
            return mimeType;
        }
        return null;
    }

    public static final MimeType fromString(String value) {
        return new MimeType(value);
    }
}
