package unnamed;

/**
 * What a message class tells of itself: its default instance and flags (bit 1 proto2, bit 2
 * message-set format, bit 4 editions).
 */
public abstract class RawMessageDescriptor {
    public final ProtoLite defaultInstance;
    public final int flags;

    protected RawMessageDescriptor(ProtoLite defaultInstance, int flags) {
        this.defaultInstance = defaultInstance;
        this.flags = flags;
    }

    public MessageSyntax syntax() {
        return (flags & 1) == 1 ? MessageSyntax.PROTO2 : (flags & 4) == 4 ? MessageSyntax.EDITIONS : MessageSyntax.PROTO3;
    }
}
