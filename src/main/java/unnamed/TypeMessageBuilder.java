package unnamed;

/** Builds a TypeMessage; merging appends the other message's fields, as the wire format merges. */
public final class TypeMessageBuilder {
    public ByteData fields = ByteData.EMPTY;

    public void mergeFrom(TypeMessage other) {
        fields = fields.concat(other.fields);
    }

    public TypeMessage buildPartial() {
        return new TypeMessage(fields);
    }
}
