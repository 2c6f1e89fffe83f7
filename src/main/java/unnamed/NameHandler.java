package unnamed;

/** Handles names; provided as a service. */
public interface NameHandler {}
