package unnamed;

/** Counts the puts, hits and misses of a cache. */
public interface CacheTracker {
    void onPut(Object key);

    void onHit(Object key);

    void onMiss(Object key);
}
