package unnamed;

/** What a ValueEncoder writes to. */
public interface EncoderContext {}
