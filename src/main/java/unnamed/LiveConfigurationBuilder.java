package unnamed;

/** Builds a LiveConfiguration. */
public final class LiveConfigurationBuilder {}
