package unnamed;

/** What a SourceDecoder produces. */
public interface DecodedResource {}
