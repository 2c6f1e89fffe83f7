/*
 * A list that cannot be changed, over its own copy of the given items; get and size read that
 * array, and the mutators inherited from AbstractList throw.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/** A list that does not change. */
public class ImmutableSeq extends AbstractList<Object> {
    private final Object[] items;

    public ImmutableSeq(Object... items) {
        // Cloning keeps later writes to an array the caller passed in from showing through this
        // list.
        this.items = items.clone();
    }

    public static ImmutableSeq copyOf(Collection<?> items) {
        // toArray gives the elements in the collection's iteration order.
        return new ImmutableSeq(items.toArray());
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
