/*
 * Throws UnsupportedOperationException, with no message, on every call.
 */
package unnamed;

public final class FormatFailures {
    private FormatFailures() {}

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
