package unnamed;

/** A class's modality as written in metadata. */
public enum Modality {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
