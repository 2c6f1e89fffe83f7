package unnamed;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

/** One entry of a map buffer, at its byte position. */
public final class MapBufferItem {
    public final ReadableMapBuffer mapBuffer;
    public final int bucketOffset;

    public MapBufferItem(ReadableMapBuffer mapBuffer, int bucketOffset) {
        this.mapBuffer = mapBuffer;
        this.bucketOffset = bucketOffset;
    }

    public int getKey() {
        return mapBuffer.buffer.getShort(bucketOffset) & 0xFFFF;
    }
}
