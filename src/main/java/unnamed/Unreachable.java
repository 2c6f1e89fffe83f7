package unnamed;

public final class Unreachable {
    private Unreachable() {}

    /** Marks a branch that no valid state reaches. */
    public static void fail() {
        throw new IllegalStateException("Unreachable");
    }
}
