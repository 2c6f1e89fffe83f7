/*
 * A singleton visitor whose class initialization registers the TypeMetadata field descriptors. Its
 * visit method throws for every input.
 */
package unnamed;

public final class TypeMetadataInitializer implements ValueVisitor {
    public static final TypeMetadataInitializer INSTANCE = new TypeMetadataInitializer();

    // No payload is accepted: null fails with a NullPointerException, anything else with a ClassCastException.
    @Override
    public final void visit(Object payload, Object metadata) {
        if (payload == null) {
            VisitorContext typeMetadata = (VisitorContext) metadata;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The descriptors are nested with tag 1 innermost, wrapped by tag 2 and then tag 3, and
        // are registered once when the class initializes.
        FieldDescriptors.register(FieldDescriptors.describe(TypeMetadata.class, FieldDescriptors.withTag(FieldDescriptors.describe(TypeMetadata.class, FieldDescriptors.withTag(FieldDescriptors.describe(TypeMetadata.class, new TagValue(1)), 2)), 3)));
    }
}
