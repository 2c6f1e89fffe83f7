package unnamed;

/** The base of the abstract components. */
public abstract class BaseComponent {}
