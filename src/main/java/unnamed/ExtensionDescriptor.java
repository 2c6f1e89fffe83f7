package unnamed;

/** An extension field: its number, kind and whether it repeats. */
public final class ExtensionDescriptor {
    public final int number;
    public final FieldKind fieldType;
    public final boolean isRepeated;

    public ExtensionDescriptor(int number, FieldKind fieldType, boolean isRepeated) {
        this.number = number;
        this.fieldType = fieldType;
        this.isRepeated = isRepeated;
    }
}
