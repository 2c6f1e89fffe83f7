package unnamed;

import com.facebook.soloader.SoLoader;

public final class NewArchitectureLoader {
    private NewArchitectureLoader() {}

    /** Loads the app's native modules of the new architecture. */
    public static void load() {
        SoLoader.loadLibrary("appmodules");
    }
}
