/*
 * Static helpers that throw IllegalStateException, with a message, a message and cause, or none.
 */
package unnamed;

public final class StateChecks {
    private StateChecks() {}

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void failWithCause(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /**
     * Has the same effect as fail: it throws and never returns normally.
     */
    public static void report(String message) {
        fail(message);
    }
}
