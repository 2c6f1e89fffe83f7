package unnamed;

/** A player's timeline of media items. */
public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();
}
