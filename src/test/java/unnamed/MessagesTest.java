/*
 * Plain JUnit tests parse VarianceMessage from raw wire bytes and write it back, checking field
 * values, presence bits, unknown fields, merging of a repeated bound and the partial message
 * carried by a truncated parse. Another test rebuilds a message through its builders. The last
 * checks that the schema registry caches schemas and rejects bad classes, that building freezes a
 * message, and that a builder copies it before editing.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Field;

import org.junit.Test;

public class MessagesTest {
    /**
     * Narrows each int to a byte, so the tests can write hex values above 0x7f directly.
     */
    static byte[] bytes(int... values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        return bytes;
    }

    static VarianceMessage parse(int... values) {
        // With no extensions registered, every field the message doesn't know is kept as unknown.
        return new VarianceMessage(new ProtoInput(bytes(values)), ProtoExtensions.EMPTY);
    }

    static byte[] written(CodedMessage message) throws Exception {
        ByteStringOutput out = new ByteStringOutput();
        ProtoOutput output = ProtoOutput.newInstance(out, 64);
        message.writeTo(output);
        // Flushing pushes the bytes buffered in the 64-byte output through to out before they are
        // read.
        output.flush();
        return out.toByteArray();
    }

    @Test
    public void varianceMessageReadAndWritten() throws Exception {
        // variance OUT, bound {08 05}, sortOrder 7, then an unknown field 4.
        VarianceMessage message = parse(0x08, 1, 0x12, 2, 0x08, 5, 0x18, 7, 0x20, 9);
        assertEquals(Variance.OUT, message.variance);
        assertEquals(7, message.sortOrder);
        // With variance, bound and sortOrder all present, three presence bits give 7.
        assertEquals(7, message.bitField0);
        // The unknown field holds just its tag and value, 0x20 and 9, for a size of 2.
        assertEquals(2, message.unknownFields.size());
        // All 10 input bytes are counted and written back in their original order.
        assertEquals(10, message.getSerializedSize());
        assertArrayEquals(bytes(0x08, 1, 0x12, 2, 0x08, 5, 0x18, 7, 0x20, 9), written(message));

        // A repeated bound is merged; an unknown variance is kept as an unknown field.
        message = parse(0x12, 2, 0x08, 5, 0x12, 2, 0x10, 6, 0x08, 5);
        // The two bounds {08 05} and {10 06} merge into one 4-byte bound.
        assertEquals(4, message.bound.getSerializedSize());
        // Variance 5 is unknown, so the default INV stays, only the bound bit is set (2), and 08
        // 05 is written after the known fields.
        assertEquals(Variance.INV, message.variance);
        assertEquals(2, message.bitField0);
        assertArrayEquals(bytes(0x12, 4, 0x08, 5, 0x10, 6, 0x08, 5), written(message));

        ProtoParseException truncated = assertThrows(ProtoParseException.class, () -> parse(0x08, 1, 0x18));
        // The tag 0x18 has no value, and the exception carries the partly read message with
        // variance OUT already set.
        assertEquals(Variance.OUT, ((VarianceMessage) truncated.unfinishedMessage).variance);
    }

    @Test
    public void varianceMessageRebuiltFromItsBuilder() throws Exception {
        VarianceMessage message = parse(0x08, 1, 0x18, 42, 0x20, 9);
        // toBuilder keeps every field, unknown ones included, while newBuilder builds an empty
        // message that writes zero bytes.
        assertArrayEquals(bytes(0x08, 1, 0x18, 42, 0x20, 9), written((CodedMessage) message.toBuilder().build()));
        assertArrayEquals(bytes(), written((CodedMessage) message.newBuilder().build()));
    }

    @Test
    public void schemasCachedAndBuildersFreezeAndCopy() throws Exception {
        ParseSchema schema = MessageSchemaRegistry.INSTANCE.getSchema(ProtoMessage.class);
        assertEquals(FieldLayoutSchema.class, schema.getClass());
        assertEquals(schema, MessageSchemaRegistry.INSTANCE.getSchema(ProtoMessage.class));
        // A null class throws NullPointerException, and a class that isn't a message throws
        // IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> MessageSchemaRegistry.INSTANCE.getSchema(null));
        assertThrows(IllegalArgumentException.class, () -> MessageSchemaRegistry.INSTANCE.getSchema(String.class));

        MessageBase defaultInstance = (MessageBase) new ProtoMessage().dynamicMethod(6);
        MessageBuilder builder = new MessageBuilder(defaultInstance) {};
        Field firstString = ProtoMessage.class.getDeclaredField("firstString");
        firstString.setAccessible(true);
        // The private field is set by reflection on the builder's message, which build then
        // freezes.
        firstString.set(builder.message, "x");
        MessageBase built = builder.build();
        assertEquals(false, built.isMutable());
        // ensureMutable swaps in a mutable copy that keeps the "x" value.
        builder.ensureMutable();
        assertEquals(true, builder.message.isMutable());
        assertEquals("x", firstString.get(builder.message));
        MessageBuilder copy = (MessageBuilder) builder.clone();
        // The clone holds an immutable message.
        assertEquals(false, copy.message.isMutable());
        // A builder can't be made from a mutable instance.
        assertThrows(IllegalArgumentException.class, () -> new MessageBuilder(defaultInstance.newMutableInstance()) {});
    }
}
