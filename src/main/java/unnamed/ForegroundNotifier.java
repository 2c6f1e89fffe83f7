package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

/** Foreground starts with a service type, for API 29 and later. */
public final class ForegroundNotifier {
    private ForegroundNotifier() {}

    /** The setup service runs at most 30 seconds, so from API 34 it is a short service. */
    public static void startForegroundCompat(Service service, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            service.startForeground(853, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE);
        } else {
            service.startForeground(853, notification);
        }
    }

    public static void startForegroundTyped(Service service, Notification notification, int type) {
        service.startForeground(851, notification, type);
    }
}
