package unnamed;

/** How a client is set up. */
public interface ClientConfig {}
