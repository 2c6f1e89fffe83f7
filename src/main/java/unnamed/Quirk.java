package unnamed;

/** A known device or platform fault that code works around. */
public interface Quirk {}
