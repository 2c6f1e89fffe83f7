/*
 * Sets the picture-in-picture actions to a list that holds only the given action, replacing any
 * list set before.
 */
package unnamed;

import android.app.PictureInPictureParams;
import android.app.RemoteAction;

import java.util.List;

public final class PipUtils {
    private PipUtils() {}

    public static void setActions(PictureInPictureParams.Builder builder, RemoteAction action) {
        builder.setActions(List.of(action));
    }
}
