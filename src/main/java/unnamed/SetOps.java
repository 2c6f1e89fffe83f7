package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps {
    private SetOps() {}

    /** The elements of set that are not in other, in set's order. */
    public static Set minus(Set set, Set other) {
        Set result = new LinkedHashSet(set);
        result.removeAll(other);
        return result;
    }
}
