package unnamed;

/** Argument checks; an instance is an audio event of the given kind (14 more data or torn down, 15 ended). */
public final class ArgumentChecks {
    public final int kind;

    public ArgumentChecks(int kind) {
        this.kind = kind;
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    public static void checkArgumentMessage(String message, boolean expression) {
        if (!expression) fail(message);
    }
}
