/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.soloader;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

/** Native libraries are not loaded on this host: the stand-in records the names asked for. */
public final class SoLoader {
    public static final Set<String> loaded = new LinkedHashSet<>();
    public static boolean initialized;

    private SoLoader() {}

    public static void init(Context context, Object mapping) throws IOException {
        if (context == null) throw new IOException("No context");
        initialized = true;
    }

    public static boolean loadLibrary(String name) {
        if (!initialized) throw new IllegalStateException("SoLoader.init() not yet called");
        return loaded.add(name);
    }
}
