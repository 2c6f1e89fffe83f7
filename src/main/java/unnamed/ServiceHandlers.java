package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The host hold: while a call holds it, the headless app loader keeps its pending apps. State is
 * changed on the UI thread only.
 */
public final class ServiceHandlers {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static boolean isActive;
    public static String callId;

    private ServiceHandlers() {}
}
