/*
 * Sends debug messages to Android's log under the given tag.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
