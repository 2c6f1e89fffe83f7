package unnamed;

/** Makes the sources a stream reads from. */
public interface MediaSourceFactory {}
