package unnamed;

/** A class modifier. */
public enum ClassModifier {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
