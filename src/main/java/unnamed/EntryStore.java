package unnamed;

/** Where entries are found. */
public interface EntryStore {
    StoredEntry find(LookupKey key, MatchMode mode);
}
