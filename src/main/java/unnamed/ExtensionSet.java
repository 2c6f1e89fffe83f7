/*
 * Keeps a message's extension field values, keyed by descriptor, and writes single untagged values
 * to a protobuf CodedOutputStream.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/** The extension fields of a message, by descriptor. */
public final class ExtensionSet {
    /**
     * A shared empty set backed by an insertion-ordered map.
     */
    public static final ExtensionSet DEFAULT = new ExtensionSet(new LinkedHashMap<>());
    public final Map<ExtensionDescriptor, Object> fields;

    /**
     * Keeps the given map itself rather than a copy.
     */
    public ExtensionSet(Map<ExtensionDescriptor, Object> fields) {
        this.fields = fields;
    }

    /** Writes one value of the kind, without its tag. */
    public static void writeElement(OutputWriter writer, FieldKind kind, Object value) {
        // The writer must be a ProtoOutput, or this cast throws ClassCastException.
        CodedOutputStream out = ((ProtoOutput) writer).out;
        ProtoOutput.write(() -> {
            // The value must be the boxed type its case casts to, such as Long for INT64 or
            // Integer for ENUM; any other type throws ClassCastException.
            switch (kind) {
                case DOUBLE: out.writeDoubleNoTag((Double) value); break;
                case FLOAT: out.writeFloatNoTag((Float) value); break;
                case INT64: case UINT64: out.writeUInt64NoTag((Long) value); break;
                case SINT64: out.writeSInt64NoTag((Long) value); break;
                case FIXED64: case SFIXED64: out.writeFixed64NoTag((Long) value); break;
                case INT32: case ENUM: out.writeInt32NoTag((Integer) value); break;
                case UINT32: out.writeUInt32NoTag((Integer) value); break;
                // Zigzag encoding writes -1 as 1 and 1 as 2, so small negative numbers stay short.
                case SINT32: out.writeSInt32NoTag((Integer) value); break;
                case FIXED32: case SFIXED32: out.writeFixed32NoTag((Integer) value); break;
                case BOOL: out.writeBoolNoTag((Boolean) value); break;
                case STRING: out.writeStringNoTag((String) value); break;
                case BYTES: out.writeByteArrayNoTag((byte[]) value); break;
                // MESSAGE and GROUP, the kinds not listed above, land here: the size goes first as
                // a varint, then the message's own bytes.
                default:
                    CodedMessage message = (CodedMessage) value;
                    out.writeUInt32NoTag(message.getSerializedSize());
                    message.writeTo((ProtoOutput) writer);
            }
        });
    }
}
