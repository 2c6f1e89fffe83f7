package unnamed;

/** Where a ClosableGroup's blocks come from. */
public interface Source {}
