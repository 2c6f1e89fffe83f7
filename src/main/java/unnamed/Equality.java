package unnamed;

public final class Equality {
    private Equality() {}

    /** Equal when both are null or first equals second. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
