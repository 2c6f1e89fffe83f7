package unnamed;

/** The protobuf syntax a message is declared in. */
public enum MessageSyntax {
    PROTO2,
    PROTO3,
    EDITIONS
}
