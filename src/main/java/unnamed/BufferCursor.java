/*
 * Tracks an element index in a stream and moves a ByteBuffer's position forward to match, in whole
 * elements whose byte size comes from the stream format.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferCursor {

    public final DataSink sink;
    public final MediaSourceFactory source;
    public final StreamFormat format;

    public long currentIndex;

    public BufferCursor(MediaSourceFactory source,
                        StreamFormat format,
                        DataSink sink,
                        long currentIndex) {
        this.source = source;
        this.format = format;
        this.currentIndex = currentIndex;
        this.sink = sink;
    }

    public final void seekTo(long targetIndex, ByteBuffer target) {
        ArgumentChecks.checkArgument(targetIndex >= currentIndex);

        int dif = (int) (targetIndex - currentIndex);
        int pos = target.position();
        // For example, moving from index 10 to 14 with 4 bytes per element advances the position
        // by 16 bytes.
        target.position(pos + dif * format.bytesPerElement);

        currentIndex = targetIndex;
    }
}
