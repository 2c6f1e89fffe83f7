package unnamed;

/** Reads an int from a value. */
public interface wb3 {
    int r(Object value);
}
