package unnamed;

/** String comparisons. */
public final class ye6 {
    private ye6() {}

    /** Whether the two strings are equal, ignoring case when ignoreCase. */
    public static boolean g(String first, String second, boolean ignoreCase) {
        return ignoreCase ? first.equalsIgnoreCase(second) : first.equals(second);
    }
}
