package unnamed;

import java.io.IOException;

/** A data source error with its reason code (2008: file not found). */
public class o71 extends IOException {
    public final int x;

    public o71(String message, int x) {
        super(message);
        this.x = x;
    }
}
