package unnamed;

/** Told of the connection of a client. */
public interface ConnectionHandler {}
