package unnamed;

/** Tests cache keys. */
public interface KeyPredicate {}
