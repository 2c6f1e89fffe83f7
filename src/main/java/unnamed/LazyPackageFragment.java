package unnamed;

import kotlin.jvm.functions.Function0;

/** A package of a module; membersProvider gives its subpackages, or null when not known. */
public final class LazyPackageFragment {
    public final FqName fqName;
    public final Function0 membersProvider;

    public LazyPackageFragment(LazyPackageFragments fragments, FqName fqName) {
        this.fqName = fqName;
        Resolver resolver = ((ComponentContext) fragments.context).resolver;
        this.membersProvider = () -> resolver.subpackagesOf(fqName);
    }
}
