package unnamed;

/** Loads entries found in a store. */
public interface EntryLoader {
    LoaderConfig config();

    LookupEntry load(StoredEntry entry);
}
