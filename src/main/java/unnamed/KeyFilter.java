package unnamed;

/** Picks cache keys. */
public interface KeyFilter {}
