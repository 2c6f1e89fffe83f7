package unnamed;

/** Options handed to a SourceDecoder. */
public interface DecodeOptions {}
