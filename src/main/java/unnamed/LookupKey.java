package unnamed;

/** The key of an entry to look up. */
public interface LookupKey {}
