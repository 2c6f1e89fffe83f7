/*
 * Hands out content parsers, either plain or tied to a playlist.
 */
package unnamed;

/** Makes content parsers. */
public interface ContentParserFactory {
    ContentParser copy();

    ContentParser wrapWith(MainPlaylist playlist, PlaylistSnapshot previous);
}
