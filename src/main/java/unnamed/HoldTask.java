package unnamed;

import android.content.Context;

/** Takes the host hold for a call; a newer call's hold replaces an older one. */
public final class HoldTask implements Runnable {
    public final String callId;
    public final Context context;
    public final int kind;

    public HoldTask(String callId, Context context, int kind) {
        this.callId = callId;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callId == null) return;
        ServiceHandlers.callId = callId;
        ServiceHandlers.isActive = true;
    }
}
