package unnamed;

/** Where a stream's data goes. */
public interface DataSink {}
