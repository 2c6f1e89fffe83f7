package unnamed;

/** An owner entry of a record read with its place in the image. */
public final class LocatedOwnerEntry extends OwnerEntry {}
