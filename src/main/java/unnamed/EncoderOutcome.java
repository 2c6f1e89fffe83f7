package unnamed;

/** What configuring an encoder came to. */
public interface EncoderOutcome {}
