/*
 * Stateless encoder singleton that registers a tagged TagMarker property descriptor when the class
 * loads.
 */
package unnamed;

public final class TaggedAdapter implements ValueEncoder {

    public static final TaggedAdapter INSTANCE = new TaggedAdapter();

    static {
        Class<TagMarker> c = TagMarker.class;
        // The inner property descriptor is wrapped with tag 2, described again, and registered
        // once at class initialization.
        FieldDescriptors.register(FieldDescriptors.describe(TagMarker.class, FieldDescriptors.withTag(FieldDescriptors.describe(c, new TagValue(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // encode never returns: a null value throws NullPointerException and any other value
        // throws ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
