package unnamed;

/** A value type that TypeMetadataInitializer registers. */
public interface TypeMetadata {}
