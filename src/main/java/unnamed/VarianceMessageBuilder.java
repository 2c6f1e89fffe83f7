/*
 * Merges VarianceMessage values field by field, as marked by presence bits: 1 for variance, 2 for
 * bound, 4 for sortOrder.
 */
package unnamed;

/**
 * Builds a VarianceMessage: merging takes the other's present fields and appends its unknown ones,
 * and makes the message that build() returns from them.
 */
public final class VarianceMessageBuilder extends ProtoBuilder {
    public int bitField0;
    public Variance variance = Variance.INV;
    public TypeMessage bound = TypeMessage.DEFAULT_INSTANCE;
    public int sortOrder;
    public ByteData unknownFields = ByteData.EMPTY;

    public VarianceMessageBuilder() {
        super(VarianceMessage.DEFAULT_INSTANCE);
    }

    public static VarianceMessageBuilder newBuilder() {
        return new VarianceMessageBuilder();
    }

    public void mergeFrom(VarianceMessage other) {
        if ((other.bitField0 & 1) == 1) variance = other.variance;
        if ((other.bitField0 & 2) == 2) {
            // A bound that was already present is merged by joining byte blocks, as the wire
            // format does. For example, two merges that both carry bit 2 give a bound whose fields
            // are the first bound's bytes followed by the second's. This test reads the builder's
            // bits before they are ORed together below, so the first bound is stored as it is.
            bound = (bitField0 & 2) == 2 ? new TypeMessage(bound.fields.concat(other.bound.fields)) : other.bound;
        }
        if ((other.bitField0 & 4) == 4) sortOrder = other.sortOrder;
        bitField0 |= other.bitField0;
        unknownFields = unknownFields.concat(other.unknownFields);
        // Each merge rebuilds the stored message from the builder's current fields.
        VarianceMessage result = new VarianceMessage(this);
        result.bitField0 = bitField0;
        result.variance = variance;
        result.bound = bound;
        result.sortOrder = sortOrder;
        message = result;
    }
}
