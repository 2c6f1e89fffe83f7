package unnamed;

/** What a packet reader found: the stream's format, once known. */
public final class ReaderOutput {
    public Object format;
}
