package unnamed;

/** The seek index of a stream, from its first sample time. */
public final class StreamSeekIndex implements SeekIndex {
    public final StreamInfo stream;
    public final long firstTimeUs;
    public final int kind;

    public StreamSeekIndex(StreamInfo stream, long firstTimeUs, int kind) {
        this.stream = stream;
        this.firstTimeUs = firstTimeUs;
        this.kind = kind;
    }
}
