/*
 * Rethrows an IOException as an UncheckedIOException, so callers with no throws clause can pass it
 * on.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

/** Error helpers. */
public final class ErrorUtil {
    private ErrorUtil() {}

    public static void rethrow(IOException e) {
        throw new UncheckedIOException(e);
    }
}
