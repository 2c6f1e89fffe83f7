/*
 * Wraps a byte array with a read position that starts at 0 and a limit fixed at the array length.
 * Reads and skips advance the position, and bytesLeft is the limit minus the position.
 */
package unnamed;

/** Bytes read from the front, up to limit. */
public final class ParsableBytes {
    public final byte[] data;
    public int position;
    public final int limit;

    public ParsableBytes(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }
}
