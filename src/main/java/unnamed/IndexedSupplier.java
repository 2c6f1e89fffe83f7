package unnamed;

/** A shared supplier told apart by the index it is built with. */
public final class IndexedSupplier {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }
}
