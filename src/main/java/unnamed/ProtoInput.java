package unnamed;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;

/** Reads the protobuf wire format through protobuf's CodedInputStream. */
public final class ProtoInput {
    public final CodedInputStream in;

    public ProtoInput(byte[] bytes) {
        this.in = CodedInputStream.newInstance(bytes);
    }

    public int readTag() throws IOException {
        return in.readTag();
    }

    public int readInt() throws IOException {
        return in.readInt32();
    }

    /** Reads a length-delimited message with the parser. */
    public CodedMessage readMessage(MessageParser parser, ProtoExtensions extensions) throws IOException {
        int limit = in.pushLimit(in.readRawVarint32());
        CodedMessage message = parser.parsePartialFrom(this, extensions);
        in.checkLastTagWas(0);
        in.popLimit(limit);
        return message;
    }

    /** Copies the field of this tag to unknownFields; false when the tag ends a group. */
    public boolean skipField(int tag, ProtoOutput unknownFields) throws IOException {
        return in.skipField(tag, unknownFields.out);
    }
}
