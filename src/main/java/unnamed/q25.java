package unnamed;

/** A class's modality as written in metadata. */
public enum q25 {
    FINAL,
    OPEN,
    ABSTRACT,
    SEALED
}
