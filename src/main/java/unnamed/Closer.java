package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closer {
    private Closer() {}

    /** Closes the closeable, if any, ignoring an IOException. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
