package unnamed;

/** Shows a timeline as a media session's queue. */
public interface QueueUpdater {
    void updateTimeline(MediaTimeline timeline);
}
