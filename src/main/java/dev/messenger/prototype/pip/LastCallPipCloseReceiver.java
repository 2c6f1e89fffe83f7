/*
 * Handles the picture-in-picture close broadcast, ending the call with the tracked activity only
 * when the action matches, the callId extra names the active call and the call has not already
 * ended.
 */
package dev.messenger.prototype.pip;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.PictureInPictureState;

/**
 * Closes the active Last Call picture in picture window from the native close action.
 */
public final class LastCallPipCloseReceiver extends BroadcastReceiver {
  @Override public final void onReceive(Context context, Intent intent) {
    if (!"dev.messenger.prototype.pip.CLOSE".equals(intent.getAction())
        || !PictureInPictureState.isCallActive(intent.getStringExtra("callId"))
        || PictureInPictureState.ended) return;
    PictureInPictureState.endCall(PictureInPictureState.activityRef.get());
  }
}
