/*
 * A protobuf-style message with three optional fields: a variance enum (field 1), a nested
 * TypeMessage bound (field 2) and an int sortOrder (field 3). bitField0 records which fields are
 * present. The parsing constructor fills the fields from tags and keeps anything unrecognized as
 * raw bytes. getSerializedSize and writeTo emit only the present fields, followed by the unknown
 * bytes, and the size and initialization results are memoized.
 */
package unnamed;

import java.io.IOException;

public final class VarianceMessage extends CodedMessage {
    public static final MessageParser PARSER = new MessageParser(23);
    public static final VarianceMessage DEFAULT_INSTANCE = new VarianceMessage();
    /**
     * Presence bits: 1 is variance, 2 is bound, 4 is sortOrder.
     */
    public int bitField0;
    public Variance variance;
    public TypeMessage bound;
    public int sortOrder;
    /**
     * -1 means not yet computed, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 until getSerializedSize first runs.
     */
    public int memoizedSerializedSize = -1;
    public final ByteData unknownFields;

    static {
        // The defaults set no presence bits, so the default instance serializes only its (empty)
        // unknown fields.
        DEFAULT_INSTANCE.variance = Variance.INV;
        DEFAULT_INSTANCE.bound = TypeMessage.DEFAULT_INSTANCE;
        DEFAULT_INSTANCE.sortOrder = 0;
    }

    @Override
    public final ProtoBuilder newBuilder() {
        return VarianceMessageBuilder.newBuilder();
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Once computed, the cached size is returned as is, so it reflects the fields as they were
        // at the first call.
        if (size != -1) {
            return this.memoizedSerializedSize;
        } else {
            size = 0;
            if ((this.bitField0 & 1) == 1) {
                // The enum is sized by its wire number, not its Java ordinal.
                size += ProtoOutput.computeEnumSize(1, this.variance.number);
            }

            if ((this.bitField0 & 2) == 2) {
                size += ProtoOutput.computeMessageSize(2, this.bound);
            }

            if ((this.bitField0 & 4) == 4) {
                size += ProtoOutput.computeInt32Size(3, this.sortOrder);
            }

            // Unknown fields are counted byte for byte, exactly as they are later written.
            size += this.unknownFields.size();
            this.memoizedSerializedSize = size;
            return this.memoizedSerializedSize;
        }
    }

    @Override
    public final ProtoBuilder toBuilder() {
        VarianceMessageBuilder builder = VarianceMessageBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    /**
     * Fields start at their defaults, so a tag that is absent leaves INV, the default bound and 0.
     */
    public VarianceMessage(ProtoInput input, ProtoExtensions extensionRegistry) {
        this.variance = Variance.INV;
        this.bound = TypeMessage.DEFAULT_INSTANCE;
        this.sortOrder = 0;
        ByteStringOutput unknownFieldsOutput = new ByteStringOutput();
        // Collects the unrecognized fields and enum values as raw bytes that are kept on the
        // message.
        ProtoOutput unknownFieldsCodedOutput = ProtoOutput.newInstance(unknownFieldsOutput, 1);

        try {
            boolean done = false;

            while (!done) {
                try {
                    // A tag is (field number << 3) | wire type: 8 is field 1 varint, 18 is field 2
                    // length-delimited, 24 is field 3 varint, and 0 marks the end of input.
                    int tag = input.readTag();
                    Variance value;
                    TypeMessageBuilder subBuilder;
                    int rawValue;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            rawValue = input.readInt();
                            value = null;
                            // Raw values 0 to 3 map to IN, OUT, INV and STAR. Any other value, for
                            // example 5, stays null and is preserved as unknown, and bit 1 stays
                            // clear.
                            switch (rawValue) {
                                case 0:
                                    value = Variance.IN;
                                    break;
                                case 1:
                                    value = Variance.OUT;
                                    break;
                                case 2:
                                    value = Variance.INV;
                                    break;
                                case 3:
                                    value = Variance.STAR;
                            }

                            if (value == null) {
                                // Unknown enum values are kept as unknown fields.
                                unknownFieldsCodedOutput.writeRawVarint(tag);
                                unknownFieldsCodedOutput.writeRawVarint(rawValue);
                            } else {
                                this.bitField0 |= 1;
                                this.variance = value;
                            }
                            break;
                        case 18:
                            subBuilder = null;
                            // If bound was already read, a repeated field 2 is merged into the
                            // earlier value instead of replacing it.
                            if ((this.bitField0 & 2) == 2) {
                                subBuilder = TypeMessage.newBuilder(this.bound);
                            }

                            this.bound = (TypeMessage) input.readMessage(TypeMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.bound);
                                this.bound = subBuilder.buildPartial();
                            }

                            this.bitField0 |= 2;
                            break;
                        case 24:
                            this.bitField0 |= 4;
                            this.sortOrder = input.readInt();
                            break;
                        default:
                            // Parsing stops when skipField returns false.
                            if (!input.skipField(tag, unknownFieldsCodedOutput)) {
                                done = true;
                            }
                    }
                } catch (ProtoParseException e) {
                    // The partly filled message is attached so callers can inspect what was read
                    // before the failure.
                    e.unfinishedMessage = this;
                    throw sneakyThrow(e);
                } catch (IOException e) {
                    // An I/O failure is rewrapped as a parse exception that carries the partial
                    // message.
                    ProtoParseException protoEx = new ProtoParseException(e.getMessage());
                    protoEx.unfinishedMessage = this;
                    throw sneakyThrow(protoEx);
                }
            }
        } finally {
            // Runs on success and on failure, so the final unknownFields field is assigned on
            // every path.
            try {
                unknownFieldsCodedOutput.flush();
            } catch (IOException ignored) {

            } finally {
                this.unknownFields = unknownFieldsOutput.toByteString();
            }

        }

    }

    @Override
    public final boolean isInitialized() {
        // Only the nested bound can make this false, and only when it is present; the answer is
        // memoized either way.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if ((this.bitField0 & 2) == 2 && !this.bound.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // Computes and caches the sizes, including the nested message's size, before anything is
        // written.
        this.getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            output.writeEnum(1, this.variance.number);
        }

        if ((this.bitField0 & 2) == 2) {
            output.writeMessage(2, this.bound);
        }

        if ((this.bitField0 & 4) == 4) {
            output.writeInt32(3, this.sortOrder);
        }

        output.writeRawBytes(this.unknownFields);
    }

    public VarianceMessage() {
        this.unknownFields = ByteData.EMPTY;
    }

    public VarianceMessage(VarianceMessageBuilder bld) {
        // This constructor copies only the builder's unknown-field bytes.
        this.unknownFields = bld.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so the original exception propagates
        // unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
