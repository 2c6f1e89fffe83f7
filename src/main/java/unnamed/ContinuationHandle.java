package unnamed;

/** Where a suspended block goes on when it is done. */
public interface ContinuationHandle {}
