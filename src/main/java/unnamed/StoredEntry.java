package unnamed;

/** An entry found in a store, by id. */
public final class StoredEntry {
    public final Object id;

    public StoredEntry(Object id) {
        this.id = id;
    }
}
