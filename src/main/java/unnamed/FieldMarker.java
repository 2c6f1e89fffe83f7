package unnamed;

/** A value type that SingletonAdapter registers. */
public interface FieldMarker {}
