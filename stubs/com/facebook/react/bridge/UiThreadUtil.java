/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtil {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private UiThreadUtil() {}

    public static boolean isOnUiThread() { return Looper.myLooper() == Looper.getMainLooper(); }

    /** Runs at once on the UI thread, otherwise posts there. */
    public static void runOnUiThread(Runnable runnable) {
        if (isOnUiThread()) runnable.run();
        else handler.post(runnable);
    }
}
