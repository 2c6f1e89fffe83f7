package unnamed;

/** What is known of a stream. */
public interface StreamInfo {}
