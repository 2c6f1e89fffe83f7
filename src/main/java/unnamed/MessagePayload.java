package unnamed;

/** A value type that EncoderAdapter registers. */
public interface MessagePayload {}
