/*
 * Parse schema for message-set messages, holding the unknown-field and extension handlers along
 * with the default instance.
 */
package unnamed;

/** The schema of a message set: its content is all extensions and unknown fields. */
public final class SetFormatSchema implements ParseSchema {
    public final UnknownFieldsHandler unknownFields;
    public final ExtensionHandler extensions;
    public final ProtoLite defaultInstance;

    public SetFormatSchema(UnknownFieldsHandler unknownFields, ExtensionHandler extensions, ProtoLite defaultInstance) {
        this.unknownFields = unknownFields;
        this.extensions = extensions;
        this.defaultInstance = defaultInstance;
    }

    /**
     * Freezes the message through MessageBase; a message of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public void makeImmutable(Object message) {
        ((MessageBase) message).makeImmutable();
    }

    /**
     * Merging goes to FieldLayoutSchema with this schema's default instance.
     */
    @Override
    public void mergeFrom(Object target, Object source) {
        FieldLayoutSchema.mergeFields(target, source, defaultInstance);
    }
}
