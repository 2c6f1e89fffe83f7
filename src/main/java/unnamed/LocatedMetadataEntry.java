package unnamed;

/** A metadata entry of a record read with its place in the image: three texts and two optional parts. */
public final class LocatedMetadataEntry extends MetadataEntry {}
