/*
 * Creates, finds and configures the single high-importance message-preview channel; creation and
 * lookup both key on the fixed ID.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.provider.Settings;

/** The message-preview notification channel. */
public final class NotificationChannels {
    public static final String ID = "lastcall-message-previews";

    private NotificationChannels() {}

    public static NotificationChannel createChannel(CharSequence name) {
        // The channel is only built here; it takes effect once it is passed to a
        // NotificationManager.
        return new NotificationChannel(ID, name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel findChannel(NotificationManager manager) {
        // Returns null while no channel with this ID exists.
        return manager.getNotificationChannel(ID);
    }

    /** Previews vibrate and keep their text off the lock screen. */
    public static void applyChannelFlags(NotificationChannel channel) {
        channel.enableVibration(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void applyChannelSound(NotificationChannel channel) {
        // Uses the system default notification sound, with attributes that mark it as an instant
        // communication.
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, new AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build());
    }
}
