/*
 * Yields array elements from the starting index to the end, and advances index after each one.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an array from an index. */
public final class ArrayIterator implements Iterator<Object> {
    public int index;
    public final Object[] array;

    public ArrayIterator(int index, Object[] array) {
        this.index = index;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        // Past the end, throws NoSuchElementException as Iterator requires, not an array index
        // error.
        if (index >= array.length) throw new NoSuchElementException();
        return array[index++];
    }
}
