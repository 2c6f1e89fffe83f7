package unnamed;

/** A size range entry of a record read with its place in the image. */
public final class LocatedSizeRangeEntry extends SizeRangeEntry {}
