package unnamed;

/** A loaded entry. */
public interface LookupEntry {}
