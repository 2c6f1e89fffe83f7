package unnamed;

import android.app.Activity;

/**
 * Runs after the activity stopped while in picture-in-picture: the window was closed, so the call
 * ends unless the state has changed since the stop.
 */
public final class DeferredPipTask implements Runnable {
    public final Activity activity;
    public final String callId;
    public final long requestId;
    public final int kind;

    public DeferredPipTask(Activity activity, String callId, long requestId, int kind) {
        this.activity = activity;
        this.callId = callId;
        this.requestId = requestId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (PictureInPictureState.isCurrentActivity(activity) && !PictureInPictureState.isResumed
                && PictureInPictureState.stateVersion == requestId
                && PictureInPictureState.isCallActive(callId)) {
            PictureInPictureState.endCall(activity);
        }
    }
}
