package unnamed;

import java.io.IOException;

/** A source that cannot be read, however often tried. */
public class iy2 extends IOException {
    public iy2(String message) {
        super(message);
    }
}
