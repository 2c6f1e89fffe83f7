package unnamed;

/** What EncoderAdapter writes to. */
public interface EncodingContext {}
