package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/** Opus packet and header facts, as RFC 6716 and RFC 7845 give them. */
public final class OpusUtil {
    static final int SAMPLE_RATE = 48000;
    static final long SEEK_PRE_ROLL_SAMPLES = 3840;

    private OpusUtil() {}

    /**
     * The duration in microseconds of a packet with the given TOC byte and the byte after it: the
     * frame size that the configuration gives, times the frame count.
     */
    public static long getPacketSamples(byte toc, byte next) {
        int config = (toc & 0xFF) >> 3;
        int frames = toc & 3;
        frames = frames == 0 ? 1 : frames == 3 ? next & 0x3F : 2;
        int sizeIndex = config & 3;
        long frameUs;
        if (config < 12) {
            frameUs = sizeIndex == 3 ? 60000 : 10000L << sizeIndex;
        } else if (config < 16) {
            frameUs = (config & 1) == 0 ? 10000 : 20000;
        } else {
            frameUs = 2500L << sizeIndex;
        }
        return frameUs * frames;
    }

    /** The identification header, then its pre-skip and the seek pre-roll in nanoseconds. */
    public static ArrayList buildInitializationData(byte[] header) {
        long preSkip = (header[10] & 0xFF) | (header[11] & 0xFF) << 8;
        ArrayList<byte[]> data = new ArrayList<>();
        data.add(header);
        data.add(nanoseconds(preSkip));
        data.add(nanoseconds(SEEK_PRE_ROLL_SAMPLES));
        return data;
    }

    static byte[] nanoseconds(long samples) {
        long nanos = samples * 1_000_000_000L / SAMPLE_RATE;
        return ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(nanos).array();
    }
}
