package unnamed;

/** A value type that NestedTypeMetadataInitializer registers. */
public interface NestedTypeMetadata {}
