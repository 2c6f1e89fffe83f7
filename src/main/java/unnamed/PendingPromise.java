package unnamed;

/** A promise to JavaScript that a module call settles later. */
public interface PendingPromise {}
