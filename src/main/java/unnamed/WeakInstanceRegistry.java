/*
 * Holds a single shared, synchronized map with weak keys, so an entry can vanish once its key is
 * no longer reachable.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakInstanceRegistry {
    public static final Map weakCache = Collections.synchronizedMap(new WeakHashMap());
}
