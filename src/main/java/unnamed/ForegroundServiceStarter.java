package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;

/** Channels and foreground starts of the call services. */
public final class ForegroundServiceStarter {
    public static final String SETUP_CHANNEL = "lastcall-call-setup";
    public static final String ACTIVE_CHANNEL = "lastcall-call-active";

    private ForegroundServiceStarter() {}

    /** Nothing to prepare on this platform level; kept for the callers' call order. */
    public static void prepare() {}

    public static void startService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /** Puts the incoming-call service in the foreground with its call notification. */
    public static void start(Service service, Notification notification) {
        service.startForeground(852, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL);
    }

    public static NotificationChannel getExistingChannel(NotificationManager manager) {
        return manager.getNotificationChannel(SETUP_CHANNEL);
    }

    public static NotificationChannel newSetupChannel(CharSequence name) {
        return new NotificationChannel(SETUP_CHANNEL, name, NotificationManager.IMPORTANCE_LOW);
    }

    /** The setup notification is silent and shows no badge. */
    public static void applySetupDefaults(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableVibration(false);
        channel.setShowBadge(false);
    }

    public static NotificationChannel newActiveChannel(CharSequence name) {
        return new NotificationChannel(ACTIVE_CHANNEL, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder newBuilder(Context context) {
        return new Notification.Builder(context, ACTIVE_CHANNEL);
    }
}
