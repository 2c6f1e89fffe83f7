package unnamed;

/** Copies a range of bytes. */
public interface y60 {
    byte[] a(byte[] bytes, int from, int size);
}
