package unnamed;

/** A cache of items by key. */
public interface ItemCache {
    CachedRef cache(Object key, CachedRef ref);

    CachedRef get(Object key);

    int removeAll(KeyFilter filter);

    boolean containsKey(KeyPredicate predicate);
}
