/*
 * Lets an activity show over the lock screen and turn the screen on, through Activity methods
 * added in API 27.
 */
package unnamed;

import android.app.Activity;

/** API 27 and later. */
public final class LockScreenHelper {
    private LockScreenHelper() {}

    public static void showWhenLocked(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void turnScreenOn(Activity activity) {
        activity.setTurnScreenOn(true);
    }
}
