/*
 * Computes each key's value once and keeps it in a concurrent map.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Values computed once per key and kept; a null value is kept as the remover. */
public final class CacheStorage {
    public final Resolver resolver;
    public final ConcurrentHashMap values;
    public final NullRemover nullValue;
    public final int flags;

    public CacheStorage(Resolver resolver, ConcurrentHashMap values, NullRemover nullValue, int flags) {
        this.resolver = resolver;
        this.values = values;
        this.nullValue = nullValue;
        this.flags = flags;
    }

    public Object invoke(CacheKey key) {
        Object value = values.get(key.key);
        if (value == null) {
            Object computed = key.compute.invoke();
            // If another thread stored first, putIfAbsent returns that value and this result is
            // dropped; a null result is stored as nullValue because ConcurrentHashMap rejects null
            // values.
            value = values.putIfAbsent(key.key, computed == null ? nullValue : computed);
            if (value == null) value = computed == null ? nullValue : computed;
        }
        // Turns the stored nullValue back into null for the caller.
        return value == nullValue ? null : value;
    }
}
