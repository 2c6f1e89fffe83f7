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
}
