package unnamed;

import java.util.Map;

/** An XML document's root element: its name and attributes, and the URI it came from. */
public final class ParsedDocument {
    public final String baseUri;
    public final String rootName;
    public final Map<String, String> attributes;

    public ParsedDocument(String baseUri, String rootName, Map<String, String> attributes) {
        this.baseUri = baseUri;
        this.rootName = rootName;
        this.attributes = attributes;
    }
}
