package unnamed;

import java.util.Iterator;

/** The ints from first up to, not including, end. */
public final class IntSpan implements Iterable<Integer> {
    public final int first;
    public final int end;

    public IntSpan(int first, int end) {
        this.first = first;
        this.end = end;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntSpanIterator(first, end);
    }
}
