/*
 * Logs a start-up failure at error level, with its stack trace.
 */
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(Throwable error) {
        Log.e("LastCall", "Start-up failed", error);
    }
}
