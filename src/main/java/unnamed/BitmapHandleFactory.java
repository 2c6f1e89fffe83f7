package unnamed;

import android.graphics.Bitmap;

/** Makes bitmaps, each behind a handle. */
public interface BitmapHandleFactory {
    BitmapHandle createBitmap(int width, int height, Bitmap.Config config);
}
