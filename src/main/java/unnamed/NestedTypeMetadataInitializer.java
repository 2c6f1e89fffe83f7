/*
 * A singleton visitor whose class initialization registers the NestedTypeMetadata field
 * descriptors. Its visit method throws for every input.
 */
package unnamed;

public final class NestedTypeMetadataInitializer implements ValueVisitor {
    public static final NestedTypeMetadataInitializer INSTANCE = new NestedTypeMetadataInitializer();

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
        // Four nested levels, with tag 1 innermost and tags 2, 3 and 4 wrapping it in turn, are
        // registered once when the class initializes.
        FieldDescriptors.register(FieldDescriptors.describe(NestedTypeMetadata.class, FieldDescriptors.withTag(FieldDescriptors.describe(NestedTypeMetadata.class, FieldDescriptors.withTag(FieldDescriptors.describe(NestedTypeMetadata.class, FieldDescriptors.withTag(FieldDescriptors.describe(NestedTypeMetadata.class, new TagValue(1)), 2)), 3)), 4)));
    }
}
