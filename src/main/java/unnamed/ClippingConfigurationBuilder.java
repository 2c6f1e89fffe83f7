package unnamed;

/** Builds a ClippingProperties. */
public final class ClippingConfigurationBuilder {}
