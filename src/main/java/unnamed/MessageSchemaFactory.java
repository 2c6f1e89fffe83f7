package unnamed;

/** Where schemas get a class's message info; kind 1 asks the lite class's default instance. */
public final class MessageSchemaFactory {
    public final int kind;
    public final Object infoSource;

    public MessageSchemaFactory(int kind) {
        this.kind = kind;
        this.infoSource = (MessageInfoSource) type -> {
            ProtoLite instance = ProtoLite.defaultInstanceOf(type);
            if (instance == null) throw new IllegalArgumentException("No message info for " + type.getName());
            return (RawMessageDescriptor) instance.dynamicMethod(3);
        };
    }
}
