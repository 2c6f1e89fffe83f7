package unnamed;

/** A reference to a cached item. */
public interface CachedRef {}
