package unnamed;

import android.graphics.Bitmap;

import java.io.Closeable;

/**
 * A counted reference to a bitmap: each clone counts one more holder, each close one fewer, and the
 * bitmap is recycled when the last is closed.
 */
public final class BitmapHandle implements Closeable {
    final Bitmap bitmap;
    final int[] holders;
    boolean closed;

    public BitmapHandle(Bitmap bitmap) {
        this(bitmap, new int[] {1});
    }

    BitmapHandle(Bitmap bitmap, int[] holders) {
        this.bitmap = bitmap;
        this.holders = holders;
    }

    @Override
    public BitmapHandle clone() {
        synchronized (holders) {
            if (closed) throw new IllegalStateException("closed");
            holders[0]++;
            return new BitmapHandle(bitmap, holders);
        }
    }

    /** A clone, or null once this handle is closed. */
    public BitmapHandle cloneOrNull() {
        synchronized (holders) {
            return closed ? null : clone();
        }
    }

    @Override
    public void close() {
        synchronized (holders) {
            if (closed) return;
            closed = true;
            if (--holders[0] == 0) bitmap.recycle();
        }
    }
}
