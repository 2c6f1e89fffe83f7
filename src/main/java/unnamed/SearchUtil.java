package unnamed;

import java.util.Arrays;

public final class SearchUtil {
    private SearchUtil() {}

    /**
     * The index of the last value at or below the given one in a sorted array (of the first of equal
     * values), or -1 when there is none, or 0 when stayInBounds.
     */
    public static int binarySearchFloor(long[] values, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(values, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && values[index - 1] == value) index--;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
