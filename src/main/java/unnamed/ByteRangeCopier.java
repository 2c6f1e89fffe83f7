package unnamed;

/** Copies a range of bytes. */
public interface ByteRangeCopier {
    byte[] copy(byte[] bytes, int from, int size);
}
