package unnamed;

/** Waits on a codec task. */
public interface CodecCallback {}
