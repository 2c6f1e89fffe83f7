package unnamed;

import java.io.IOException;

/** A failed load that retrying cannot mend. */
public class nq4 extends IOException {
    public nq4(String message) {
        super(message);
    }
}
