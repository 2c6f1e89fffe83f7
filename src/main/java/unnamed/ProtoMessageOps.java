package unnamed;

/** What a message or its builder can tell of its fields. */
public interface ProtoMessageOps {}
