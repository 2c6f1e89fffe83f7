/*
 * Hands out the ints of a span in increasing order, working out hasMore once per step instead of
 * on every hasNext.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Steps through an IntSpan; hasMore tells whether an int is left. */
public final class IntSpanIterator implements Iterator<Integer> {
    public final int end;
    public int next;
    public boolean hasMore;

    public IntSpanIterator(int first, int end) {
        this.end = end;
        this.next = first;
        // A span with first not below end, such as 5 to 5, starts with hasMore false and yields
        // nothing.
        this.hasMore = first < end;
    }

    public int nextInt() {
        if (!hasMore) throw new NoSuchElementException();
        // With first 2 and end 4 this returns 2 and then 3, and after 3 hasMore turns false.
        int value = next++;
        hasMore = next < end;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        // Boxes the result of nextInt.
        return nextInt();
    }
}
