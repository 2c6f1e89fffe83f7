package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

/**
 * The wake hold: a partial wake lock held for a call until its deadline or its release; the
 * headless app loader keeps its pending apps meanwhile. State is changed on the UI thread only.
 */
public final class WakeHostHandlers {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static boolean isActive;
    public static String callId;
    public static PowerManager.WakeLock wakeLock;

    private WakeHostHandlers() {}
}
