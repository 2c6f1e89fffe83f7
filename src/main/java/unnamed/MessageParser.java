/*
 * Builds a message from protobuf input, picking the message class by the kind it was built with.
 */
package unnamed;

import java.io.IOException;

/** Parses a message: kind 23 a VarianceMessage, 24 a TypeMessage. */
public final class MessageParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    public CodedMessage parsePartialFrom(ProtoInput input, ProtoExtensions extensions) throws IOException {
        // Any kind other than 23 gives a TypeMessage, which is built from the input alone and does
        // not take the extensions.
        return kind == 23 ? new VarianceMessage(input, extensions) : new TypeMessage(input);
    }
}
