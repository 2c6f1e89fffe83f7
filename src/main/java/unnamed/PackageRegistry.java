package unnamed;

import dev.messenger.prototype.LastCallPackage;

import java.util.List;

/** The packages that the app registers with React Native. */
public final class PackageRegistry {
    private PackageRegistry() {}

    public static List<LastCallPackage> getPackages() {
        return List.of(new LastCallPackage());
    }
}
