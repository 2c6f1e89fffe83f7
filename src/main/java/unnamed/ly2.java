package unnamed;

import java.io.IOException;

/** An HTTP load that answered with status X. */
public class ly2 extends IOException {
    public final int X;

    public ly2(int X) {
        super("Response code: " + X);
        this.X = X;
    }
}
