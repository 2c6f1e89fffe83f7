package unnamed;

/** A parameters entry of a record read with its place in the image. */
public final class LocatedParamsEntry extends ParamsEntry {}
