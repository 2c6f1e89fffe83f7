package unnamed;

/** Reads an int from a value. */
public interface IntReader {
    int readInt(Object value);
}
