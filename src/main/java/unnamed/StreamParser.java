package unnamed;

import android.net.Uri;

/** Parses what a stream from the URI holds. */
public interface StreamParser {
    Object parse(Uri uri, DataStream stream) throws ContentParseException;
}
