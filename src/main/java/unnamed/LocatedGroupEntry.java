package unnamed;

/** A group entry of a record read with its place in the image. */
public final class LocatedGroupEntry extends GroupEntry {}
