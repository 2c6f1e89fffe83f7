package unnamed;

/** A value type that SerializerRegistrar registers. */
public interface InnerType {}
