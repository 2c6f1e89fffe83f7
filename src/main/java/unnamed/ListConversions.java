package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ListConversions {
    private ListConversions() {}

    /** The list's elements in their order, without repeats. */
    public static Set toSet(List list) {
        return new LinkedHashSet(list);
    }
}
