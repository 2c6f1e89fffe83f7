package unnamed;

/** A value type that TaggedAdapter registers. */
public interface TagMarker {}
