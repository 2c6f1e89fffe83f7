package unnamed;

/** The types of a map buffer's values, in the order of their codes. */
public enum MapBufferDataType {
    BOOL,
    INT,
    DOUBLE,
    STRING,
    MAP,
    LONG
}
