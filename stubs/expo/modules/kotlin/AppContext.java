/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.kotlin;

import android.content.Context;

import java.io.File;

/** The context Expo modules run in; c() is the cache folder and h() the files folder. */
public class AppContext {
    public final Context context;

    public AppContext(Context context) { this.context = context; }

    public File c() { return context.getCacheDir(); }

    public File h() { return context.getFilesDir(); }
}
