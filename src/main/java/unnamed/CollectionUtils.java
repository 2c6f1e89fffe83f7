package unnamed;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {}

    /** Appends every element of items to target, in order. */
    public static <T> void addAll(Collection<T> target, Iterable<? extends T> items) {
        for (T item : items) target.add(item);
    }
}
