/*
 * Static helpers for integer spans and bounds.
 */
package unnamed;

public final class Ranges {
    private Ranges() {}

    public static IntSpan until(int first, int end) {
        return new IntSpan(first, end);
    }

    /**
     * Example: clamp(15, 0, 10) returns 10; when min exceeds max, min wins.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
