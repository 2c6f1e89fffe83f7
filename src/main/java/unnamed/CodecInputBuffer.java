package unnamed;

import android.media.MediaCodec;

/** A buffer going into a codec, with its info. */
public interface CodecInputBuffer {
    MediaCodec.BufferInfo getBufferInfo();
}
