package unnamed;

/** The key of a package fragment in the cache. */
public final class PackageKey {
    public final FqName fqName;

    public PackageKey(FqName fqName) {
        this.fqName = fqName;
    }
}
