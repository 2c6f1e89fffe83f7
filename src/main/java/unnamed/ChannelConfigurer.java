/*
 * Each helper turns on one setting of a notification channel: full content shown on the lock
 * screen, vibration, or interrupting while Do Not Disturb is on.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;

public final class ChannelConfigurer {
    private ChannelConfigurer() {}

    public static void setPublicLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }
}
