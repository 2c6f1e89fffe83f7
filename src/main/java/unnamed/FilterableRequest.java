package unnamed;

/** A request that may be taken. */
public interface FilterableRequest {}
