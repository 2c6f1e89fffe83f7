package unnamed;

import java.io.IOException;

/** A load that stops for good. */
public class PermanentLoadException extends IOException {
    public PermanentLoadException(String message) {
        super(message);
    }
}
