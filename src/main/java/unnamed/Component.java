package unnamed;

/** A component that a client is built for. */
public class Component {}
