package unnamed;

/** The input content is parsed from. */
public interface InputSource {}
