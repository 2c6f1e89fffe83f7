package unnamed;

/** Marks a collection or iterator that cannot be changed. */
public interface ReadOnlyMarker {}
