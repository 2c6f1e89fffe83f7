package unnamed;

/** A configuration entry of a record read with its place in the image. */
public final class LocatedConfigEntry extends ConfigEntry {}
