/*
 * Builds a list from an array through Kotlin's listOf.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
