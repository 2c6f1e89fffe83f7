/*
 * Pushes the player's playback state to the media session. Mode 0 also updates the queue timeline,
 * using the player's current timeline only when its available commands include 17 and
 * MediaTimeline.EMPTY otherwise. Any other mode updates only the playback state.
 */
package unnamed;

public final class UpdateNotifierTask implements Runnable {
    public final SessionBridge owner;
    public final PlayerHandle request;
    public final int mode;

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                SessionBridge notifier = this.owner;
                PlayerHandle request = this.request;
                notifier.sessionCompat.setPlaybackState(notifier.buildPlaybackState(request));
                notifier.queueUpdater.updateTimeline(request.availableCommands().contains(17) ? request.currentTimeline() : MediaTimeline.EMPTY);
                break;
            default:
                notifier = this.owner;
                request = this.request;
                notifier.sessionCompat.setPlaybackState(notifier.buildPlaybackState(request));
                break;
        }

    }

    public UpdateNotifierTask(SessionBridge owner, PlayerHandle request, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
    }
}
