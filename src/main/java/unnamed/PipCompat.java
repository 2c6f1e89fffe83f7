/*
 * Wraps picture-in-picture parameter building: creating the builder, setting the source rectangle
 * hint, and making remote actions from an icon, title, description and pending intent.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Rect;
import android.graphics.drawable.Icon;

public final class PipCompat {
    private PipCompat() {}

    public static PictureInPictureParams.Builder newBuilder() {
        return new PictureInPictureParams.Builder();
    }

    public static void setSourceRectHint(PictureInPictureParams.Builder builder, Rect rect) {
        builder.setSourceRectHint(rect);
    }

    /** Nothing to prepare on this platform level; kept for the callers' call order. */
    public static void ensureRemoteActionSupport() {}

    public static RemoteAction createRemoteAction(Icon icon, CharSequence title, CharSequence description, PendingIntent intent) {
        // Each argument is passed straight to the platform RemoteAction constructor.
        return new RemoteAction(icon, title, description, intent);
    }
}
