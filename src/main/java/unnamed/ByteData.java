package unnamed;

/** Bytes kept as they are, such as a message's unknown fields. */
public final class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);
    final byte[] bytes;

    public ByteData(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    /** These bytes followed by other's. */
    public ByteData concat(ByteData other) {
        byte[] both = java.util.Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, both, bytes.length, other.bytes.length);
        return new ByteData(both);
    }
}
