package unnamed;

import android.app.Service;

import dev.messenger.prototype.calls.LastCallAudioService;
import dev.messenger.prototype.calls.LastCallCallUiService;
import dev.messenger.prototype.calls.LastCallHeadlessAppLoader;

/**
 * Kind 1 ends an incoming call's UI at its expiry, kind 4 ends the call audio at the call's
 * deadline, and kind 5 queues a headless app for invalidation and checks the React host.
 */
public final class PendingCallTimeout implements Runnable {
    public final int kind;
    public final Object target;
    public final String id;

    public PendingCallTimeout(int kind, Object target) {
        this(kind, target, null);
    }

    public PendingCallTimeout(int kind, Object target, String id) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1 -> {
                IncomingCallState call = (IncomingCallState) target;
                LastCallCallUiService.endCallForUuid(call.context, call.callId);
            }
            case 4 -> LastCallAudioService.endCall(((Service) target).getApplicationContext(), id);
            case 5 -> {
                LastCallHeadlessAppLoader loader = (LastCallHeadlessAppLoader) target;
                loader.pendingTasks.add(id);
                loader.checkReactHost();
            }
            default -> Unreachable.fail();
        }
    }
}
