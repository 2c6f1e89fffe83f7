package unnamed;

import android.content.Context;

/** One incoming call shown by the call notification and activity. */
public final class IncomingCallState {
    public final Context context;
    public final String callId;
    public final String displayName;
    public final boolean video;
    /** Random token that the notification's intents must carry back. */
    public final String nonce;
    public final long startedAt;
    /** The call UI ends at this time; an answer after it is refused. */
    public final long expiresAt;
    public PendingCallTimeout timeoutTask;

    public IncomingCallState(Context context, String callId, String displayName, boolean video,
            String nonce, long startedAt, long expiresAt) {
        this.context = context;
        this.callId = callId;
        this.displayName = displayName;
        this.video = video;
        this.nonce = nonce;
        this.startedAt = startedAt;
        this.expiresAt = expiresAt;
    }
}
