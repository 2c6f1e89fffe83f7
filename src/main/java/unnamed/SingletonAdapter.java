/*
 * Stateless encoder singleton that registers a FieldMarker descriptor when the class loads.
 */
package unnamed;

public final class SingletonAdapter implements ValueEncoder {

    public static final SingletonAdapter INSTANCE = new SingletonAdapter();

    static {
        FieldDescriptors.register(FieldDescriptors.describe(FieldMarker.class, new TagValue(1)));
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
