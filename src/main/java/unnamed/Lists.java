/*
 * Copies a String array into an ArrayList that can grow, unlike the fixed-size list from
 * Arrays.asList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
    private Lists() {}

    public static ArrayList<String> asList(String[] values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
