package unnamed;

import java.io.IOException;

/** A load that stops for good. */
public class tt3 extends IOException {
    public tt3(String message) {
        super(message);
    }
}
