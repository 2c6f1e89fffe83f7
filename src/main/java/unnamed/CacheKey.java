package unnamed;

import kotlin.jvm.functions.Function0;

/** What a CacheStorage is asked for: the key, and how to compute its value. */
public final class CacheKey {
    public final Object key;
    public final Function0 compute;

    public CacheKey(Object key, Function0 compute) {
        this.key = key;
        this.compute = compute;
    }
}
