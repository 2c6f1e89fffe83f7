package unnamed;

/** A range entry of a record read with its place in the image. */
public final class LocatedRangeEntry extends RangeEntry {}
