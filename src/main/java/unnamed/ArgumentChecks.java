/*
 * Each check throws IllegalArgumentException when its condition is false.
 */
package unnamed;

/** Argument checks. */
public final class ArgumentChecks {
    private ArgumentChecks() {}

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    /**
     * Goes through fail so the exception carries the message.
     */
    public static void checkArgumentMessage(String message, boolean expression) {
        if (!expression) fail(message);
    }
}
