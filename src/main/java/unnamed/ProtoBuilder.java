package unnamed;

/** Builds a message, starting from its default instance. */
public class ProtoBuilder extends MessageBuilder {
    public ProtoBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
