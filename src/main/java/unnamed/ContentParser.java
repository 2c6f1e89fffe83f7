package unnamed;

import android.net.Uri;

/** Parses content from the input of a URI. */
public interface ContentParser {
    Object query(Uri uri, InputSource input) throws ContentParseException;
}
