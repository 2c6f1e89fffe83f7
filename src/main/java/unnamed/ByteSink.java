package unnamed;

/** Where a request body writes its bytes. */
public interface ByteSink {
    void write(byte[] source, int offset, int byteCount);
}
