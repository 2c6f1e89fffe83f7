package unnamed;

/** A camera stream shared by several use cases. */
public final class SharedStream {}
