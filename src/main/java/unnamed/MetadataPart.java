package unnamed;

/** A part of record metadata, of the given kind. */
public final class MetadataPart {
    public final int kind;

    public MetadataPart(int kind) {
        this.kind = kind;
    }
}
