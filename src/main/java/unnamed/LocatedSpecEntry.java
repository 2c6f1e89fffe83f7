package unnamed;

/** A spec entry of a record read with its place in the image. */
public final class LocatedSpecEntry extends SpecEntry {}
