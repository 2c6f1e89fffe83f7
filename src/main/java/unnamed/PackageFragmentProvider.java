package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/** Gives the package fragments of a module by their qualified names. */
public interface PackageFragmentProvider {
    boolean hasPackage(FqName fqName);

    void collectPackages(FqName fqName, ArrayList packageFragments);

    Collection getSubpackages(FqName fqName, Function1 nameFilter);
}
