package unnamed;

public final class StringSearch {
    private StringSearch() {}

    /** Last index of c in str; bit 2 of defaults searches from the end instead of startIndex. */
    public static int lastIndexOf(String str, char c, int startIndex, int defaults) {
        return (defaults & 2) != 0 ? str.lastIndexOf(c) : str.lastIndexOf(c, startIndex);
    }
}
