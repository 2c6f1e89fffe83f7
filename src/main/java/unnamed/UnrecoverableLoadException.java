package unnamed;

import java.io.IOException;

/** A failed load that retrying cannot mend. */
public class UnrecoverableLoadException extends IOException {
    public UnrecoverableLoadException(String message) {
        super(message);
    }
}
