package unnamed;

/** Stands for a null value in a cache whose map takes no nulls. */
public final class NullRemover {
    public final int kind;

    public NullRemover(int kind) {
        this.kind = kind;
    }
}
