package unnamed;

/** Told of a result. */
public interface ResultCallback {}
