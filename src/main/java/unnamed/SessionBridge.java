/*
 * Base for joining a player to a media session: it holds the session and the queue updater, and
 * subclasses build the PlaybackState for a player.
 */
package unnamed;

import android.media.session.MediaSession;
import android.media.session.PlaybackState;

/** Joins a player to a media session. */
public abstract class SessionBridge {
    public final MediaSession sessionCompat;
    public final QueueUpdater queueUpdater;

    public SessionBridge(MediaSession sessionCompat, QueueUpdater queueUpdater) {
        this.sessionCompat = sessionCompat;
        this.queueUpdater = queueUpdater;
    }

    public abstract PlaybackState buildPlaybackState(PlayerHandle player);
}
