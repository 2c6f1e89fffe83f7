package unnamed;

public final class q69 {
    private q69() {}

    /** Checks an argument: throws IllegalArgumentException when it is false. */
    public static void e(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
