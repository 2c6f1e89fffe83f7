package unnamed;

/** A message of the lite runtime. */
public interface LiteMessage {}
