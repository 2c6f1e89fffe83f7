package unnamed;

/** A function value that can be called. */
public interface CallableFunction {}
