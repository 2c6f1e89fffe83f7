package unnamed;

/** A size entry of a record read with its place in the image. */
public final class LocatedSizeEntry extends SizeEntry {}
