package unnamed;

/** Reads the packets of one logical Ogg stream: its headers first, then its audio. */
public abstract class OggPacketReader {
    public int sampleRate;

    /** Called on a seek; hasKeys tells whether the headers must be read again. */
    public void resetOnSeek(boolean hasKeys) {}

    /** The number of samples that the audio packet holds. */
    public abstract long convertGranuleToTimeUs(ParsableBytes bytes);

    /** Reads a header packet into output; false once the packet is no header. */
    public abstract boolean parseHeaders(ParsableBytes scratch, long position, ReaderOutput output) throws ParserException;
}
