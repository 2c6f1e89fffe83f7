/*
 * Updates CallAudioRouter's SCO flag from each broadcast and has it send the routes again.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Follows the Bluetooth SCO audio state for the routed call, before Android 12. */
public final class CallBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final String callId;

    public CallBroadcastReceiver(int kind, String callId) {
        this.kind = kind;
        this.callId = callId;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Does nothing unless callId is still the active call.
        if (!CallAudioRouter.isActiveCall(callId)) return;
        // Only state 1 counts as connected; a missing extra reads as -1.
        CallAudioRouter.scoAudioConnected = intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1) == 1;
        CallAudioRouter.notifyRoutesChanged();
    }
}
