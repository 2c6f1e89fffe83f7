package unnamed;

/** String comparisons. */
public final class StringComparisons {
    private StringComparisons() {}

    /** Whether the two strings are equal, ignoring case when ignoreCase. */
    public static boolean equal(String first, String second, boolean ignoreCase) {
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
