package unnamed;

/** The spec of a piece of data to load. */
public interface DataSpec {}
