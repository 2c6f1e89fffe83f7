/*
 * Registers a five-level nested InnerType serializer mapping once at class load and exposes a
 * PairConsumer whose accept never returns normally.
 */
package unnamed;

public final class SerializerRegistrar implements PairConsumer {
    public static final SerializerRegistrar INSTANCE = new SerializerRegistrar();

    static {
        FieldDescriptors.register(FieldDescriptors.describe(InnerType.class, FieldDescriptors.withTag(FieldDescriptors.describe(InnerType.class, FieldDescriptors.withTag(FieldDescriptors.describe(InnerType.class, FieldDescriptors.withTag(FieldDescriptors.describe(InnerType.class, FieldDescriptors.withTag(FieldDescriptors.describe(InnerType.class, new TagValue(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object key, Object value) {
        // A null key casts value to SerializerTarget and then throw null raises
        // NullPointerException; any other key raises ClassCastException.
        if (key == null) {
            SerializerTarget target = (SerializerTarget) value;
            throw null;
        }
        throw new ClassCastException();
    }
}
