package unnamed;

/** Reads the frames of a stream and seeks in it. */
public interface FrameProcessor {
    long drainPendingSeek(ExtractorStream input);

    SeekIndex createSampleStream();

    void seekToTimeUs(long timeUs);
}
