package unnamed;

/** A playlist as last loaded. */
public interface PlaylistSnapshot {}
