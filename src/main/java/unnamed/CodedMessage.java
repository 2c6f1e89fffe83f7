package unnamed;

/**
 * A message that writes itself in the protobuf wire format and has a builder. It is immutable from
 * the start, so it stands for its own new and default instances.
 */
public abstract class CodedMessage extends ProtoLite {
    protected CodedMessage() {
        makeImmutable();
    }

    @Override
    public Object dynamicMethod(int action, ProtoLite arg) {
        if (action == 1) return (byte) (isInitialized() ? 1 : 0);
        return action == 5 ? newBuilder() : this;
    }

    /** A builder over this message as it is. */
    public ProtoBuilder newBuilder() {
        return new ProtoBuilder(this);
    }

    public ProtoBuilder toBuilder() {
        return new ProtoBuilder(this);
    }

    public abstract int getSerializedSize();

    public abstract boolean isInitialized();

    public abstract void writeTo(ProtoOutput output);

    @Override
    public void writeTo(OutputWriter writer) {
        writeTo((ProtoOutput) writer);
    }
}
