package unnamed;

/** Shared qualified names. */
public final class FqNames {
    public static final FqName ROOT = new FqName("");

    private FqNames() {}
}
