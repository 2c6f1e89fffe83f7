package unnamed;

import java.util.List;

/** Finds what a module's packages hold. */
public interface Resolver {
    /** The packages directly under the one named, or null when it is not known. */
    List<FqName> subpackagesOf(FqName fqName);
}
