package unnamed;

import java.io.Closeable;

/** A source that is read and then closed. */
public interface ReadableSource extends Closeable {}
