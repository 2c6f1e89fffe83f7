/*
 * Adapts protobuf's CodedOutputStream to OutputWriter. Field writers run through write, which
 * rethrows IOException as UncheckedIOException, while writeRawVarint and flush still throw it.
 * Static helpers give encoded sizes for length-delimited output. writeMessage writes the tag and
 * the message's length before the message writes its own body through this writer, so
 * getSerializedSize must equal what writeTo writes.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Writes the protobuf wire format through protobuf's CodedOutputStream. */
public final class ProtoOutput implements OutputWriter {
    public final CodedOutputStream out;

    public ProtoOutput(CodedOutputStream out) {
        this.out = out;
    }

    public static ProtoOutput newInstance(OutputStream stream, int bufferSize) {
        return new ProtoOutput(CodedOutputStream.newInstance(stream, bufferSize));
    }

    public static int computeEnumSize(int field, int value) {
        return CodedOutputStream.computeEnumSize(field, value);
    }

    public static int computeInt32Size(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeMessageSize(int field, CodedMessage message) {
        int size = message.getSerializedSize();
        // The size is the tag, then the varint length, then the body: for field 1 and a 300-byte
        // message, 1 + 2 + 300 = 303.
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    interface Write {
        void run() throws IOException;
    }

    static void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeRawVarint(int value) throws IOException {
        // Writes an unsigned varint without a tag; a negative int takes five bytes.
        out.writeUInt32NoTag(value);
    }

    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void writeTag(int number, int wireType) {
        write(() -> out.writeTag(number, wireType));
    }

    public void writeEnum(int field, int value) {
        write(() -> out.writeEnum(field, value));
    }

    public void writeInt32(int field, int value) {
        write(() -> out.writeInt32(field, value));
    }

    public void writeMessage(int field, CodedMessage message) {
        write(() -> {
            // Wire type 2 marks a length-delimited field.
            out.writeTag(field, 2);
            out.writeUInt32NoTag(message.getSerializedSize());
        });
        message.writeTo(this);
    }

    public void writeRawBytes(ByteData data) {
        write(() -> out.writeRawBytes(data.bytes));
    }
}
