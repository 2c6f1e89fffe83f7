/*
 * Gathers arrays and lists into one ArrayList, keeping the order in which they are added.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds a list, from an initial capacity. */
public final class ListBuilder implements CollectionBuilder {
    public final ArrayList<Object> items;

    public ListBuilder(int capacity) {
        // capacity only sets the starting size of the backing array, and a negative value throws
        // IllegalArgumentException.
        items = new ArrayList<>(capacity);
    }

    @Override
    public void addArray(Object[] array) {
        // Arrays.asList wraps the array without copying it, so its elements are copied only once.
        items.addAll(Arrays.asList(array));
    }

    @Override
    public void addList(List<?> list) {
        items.addAll(list);
    }
}
