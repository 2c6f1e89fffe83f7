package unnamed;

/** A URL entry of a record read with its place in the image. */
public final class LocatedUrlEntry extends UrlEntry {}
