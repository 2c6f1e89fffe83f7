package unnamed;

/** Looks entries up by key. */
public interface EntryLookup {
    LookupEntry resolve(LookupKey key);
}
