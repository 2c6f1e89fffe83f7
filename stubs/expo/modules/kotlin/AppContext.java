/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.kotlin;

import android.content.Context;

import java.io.File;

/** The context Expo modules run in; getCacheDirectory() is the cache folder and getFilesDirectory() the files folder. */
public class AppContext {
    public final Context context;

    public AppContext(Context context) { this.context = context; }

    public File getCacheDirectory() { return context.getCacheDir(); }

    public File getFilesDirectory() { return context.getFilesDir(); }
}
