package unnamed;

/** A main playlist. */
public interface MainPlaylist {}
