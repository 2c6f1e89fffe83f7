package unnamed;

import java.io.IOException;

/** A source that cannot be read, however often tried. */
public class UnreadableSourceException extends IOException {
    public UnreadableSourceException(String message) {
        super(message);
    }
}
