package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ResourceCloser {
    private ResourceCloser() {}

    /** Closes the resource after cause was thrown; a failure to close is added to cause. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        if (resource == null) return;
        try {
            resource.close();
        } catch (IOException e) {
            cause.addSuppressed(e);
        }
    }
}
