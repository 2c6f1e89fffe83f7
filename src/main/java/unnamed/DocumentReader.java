/*
 * Moves the pull parser forward to the first start tag and returns that root element's name and
 * attributes with the base URI. Child elements are never read.
 */
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/** Reads a document's root element from an XML pull parser. */
public final class DocumentReader {
    public final String baseUri;

    public DocumentReader(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object read(XmlPullParser parser) throws XmlPullParserException, IOException {
        // The loop stops at the first START_TAG; reaching END_DOCUMENT first, as in an empty
        // document, throws instead.
        while (parser.next() != XmlPullParser.START_TAG) {
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("No root element", parser, null);
            }
        }
        // Attributes stay in document order, so <feed a='1' b='2'> gives {a=1, b=2}.
        Map<String, String> attributes = new LinkedHashMap<>();
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
        }
        return new ParsedDocument(baseUri, parser.getName(), attributes);
    }
}
