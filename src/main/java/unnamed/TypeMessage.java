/*
 * Holds a nested type message as the raw bytes of its fields, with no decoding. Reading copies
 * every field's bytes into one block. Size and writing both use that block as it is, so a
 * read-then-write round trip gives back the fields exactly as they were read.
 */
package unnamed;

import java.io.IOException;

/** A type, as a nested message; its fields are kept as the bytes they came in. */
public final class TypeMessage extends CodedMessage {
    public static final MessageParser PARSER = new MessageParser(24);
    public static final TypeMessage DEFAULT_INSTANCE = new TypeMessage(ByteData.EMPTY);
    public final ByteData fields;

    public TypeMessage(ByteData fields) {
        this.fields = fields;
    }

    /**
     * Copies each field into the output until a zero tag ends the input, or skipField returns
     * false.
     */
    TypeMessage(ProtoInput input) throws IOException {
        ByteStringOutput bytes = new ByteStringOutput();
        ProtoOutput output = ProtoOutput.newInstance(bytes, 64);
        for (int tag = input.readTag(); tag != 0 && input.skipField(tag, output); tag = input.readTag()) {}
        // The output buffers up to 64 bytes, so it must be flushed before the bytes are taken.
        output.flush();
        this.fields = bytes.toByteString();
    }

    public static TypeMessageBuilder newBuilder(TypeMessage prototype) {
        TypeMessageBuilder builder = new TypeMessageBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    @Override
    public int getSerializedSize() {
        return fields.size();
    }

    @Override
    public boolean isInitialized() {
        // No field is required, so every instance counts as complete.
        return true;
    }

    @Override
    public void writeTo(ProtoOutput output) {
        output.writeRawBytes(fields);
    }
}
