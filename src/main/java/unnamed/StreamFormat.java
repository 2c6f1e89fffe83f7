package unnamed;

/** The format of a stream's elements. */
public final class StreamFormat {
    public final int bytesPerElement;

    public StreamFormat(int bytesPerElement) {
        this.bytesPerElement = bytesPerElement;
    }
}
