package unnamed;

import java.util.Collection;

public final class IterableSizes {
    private IterableSizes() {}

    /** The size of a collection, or the default for another iterable. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        if (iterable instanceof Collection) return ((Collection) iterable).size();
        return defaultSize;
    }
}
