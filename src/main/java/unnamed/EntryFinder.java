package unnamed;

/** Finds entries in a store. */
public final class EntryFinder {
    private EntryFinder() {}

    public static StoredEntry find(EntryStore store, LookupKey key, MatchMode mode) {
        return store.find(key, mode);
    }
}
