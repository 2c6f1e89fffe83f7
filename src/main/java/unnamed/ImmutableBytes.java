package unnamed;

/** A byte sequence that is copied in and never changes. */
public final class ImmutableBytes {
    private final byte[] data;

    public ImmutableBytes(byte[] data) {
        this.data = data.clone();
    }

    public int size() {
        return data.length;
    }

    public void write(ByteSink sink) {
        sink.write(data, 0, data.length);
    }
}
