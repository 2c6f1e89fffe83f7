/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.common.mapbuffer;

import java.nio.ByteBuffer;

import unnamed.MapBufferDataType;

/**
 * A map read from a buffer: an 8-byte header whose bytes 2-3 hold the entry count, then entries of
 * 12 bytes (key, type, value).
 */
public class ReadableMapBuffer {
    public static final MapBufferDataType[] DATA_TYPES = MapBufferDataType.values();
    public final ByteBuffer buffer;
    /** The entry count. */
    public final int count;

    public ReadableMapBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
        this.count = buffer.getShort(2) & 0xFFFF;
    }

    /** Where entry i starts in the buffer. */
    public int getEntryOffset(int i) {
        return 8 + i * 12;
    }
}
