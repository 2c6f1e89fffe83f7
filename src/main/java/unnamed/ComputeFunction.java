package unnamed;

import kotlin.jvm.functions.Function0;

/** Computes a value on a cache miss; kind 17 makes the package fragment of a provider's key. */
public final class ComputeFunction implements Function0<Object> {
    public final int kind;
    public final LazyPackageFragmentProvider provider;
    public final PackageKey key;
    public final boolean flag;

    public ComputeFunction(int kind, LazyPackageFragmentProvider provider, PackageKey key, boolean flag) {
        this.kind = kind;
        this.provider = provider;
        this.key = key;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        return new LazyPackageFragment(provider.packageFragments, key.fqName);
    }
}
