/*
 * Signals content that could not be parsed and carries the underlying cause.
 */
package unnamed;

import java.io.IOException;

/** Content that cannot be parsed. */
public class ContentParseException extends IOException {
    public ContentParseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * A static factory that gives the same result as the constructor.
     */
    public static ContentParseException create(String message, Throwable cause) {
        return new ContentParseException(message, cause);
    }
}
