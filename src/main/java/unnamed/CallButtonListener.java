/*
 * Turns a button click into a call action on the activity: kind 0 declines, and every other value,
 * not only 1, answers the call.
 */
package unnamed;

import android.view.View;

import dev.messenger.prototype.calls.LastCallCallActivity;

/** Kind 0 is the decline button, kind 1 the answer button. */
public final class CallButtonListener implements View.OnClickListener {
    public final LastCallCallActivity activity;
    public final int kind;

    public CallButtonListener(LastCallCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) activity.declineCall();
        else activity.answerCall();
    }
}
