package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The incoming-call notification channel. */
public final class IncomingChannels {
    public static final String ID = "lastcall-incoming-calls";

    private IncomingChannels() {}

    /** Nothing to prepare on this platform level; kept for the callers' call order. */
    public static void prepare() {}

    public static NotificationChannel find(NotificationManager manager) {
        return manager.getNotificationChannel(ID);
    }

    public static NotificationChannel newChannel(CharSequence name) {
        return new NotificationChannel(ID, name, NotificationManager.IMPORTANCE_HIGH);
    }
}
