package unnamed;

/** Makes emoji spans. */
public interface SpanFactory {}
