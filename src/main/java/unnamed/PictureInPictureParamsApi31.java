package unnamed;

import android.app.PictureInPictureParams;

/** API 31 and later. */
public final class PictureInPictureParamsApi31 {
    private PictureInPictureParamsApi31() {}

    /** A call's video keeps its frame while the window resizes. */
    public static void ensureAutoEnter(PictureInPictureParams.Builder builder) {
        builder.setSeamlessResizeEnabled(false);
    }
}
