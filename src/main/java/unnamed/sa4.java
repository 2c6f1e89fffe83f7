package unnamed;

/** A class modifier. */
public enum sa4 {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
