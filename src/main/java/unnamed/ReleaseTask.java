package unnamed;

import dev.messenger.prototype.calls.LastCallHeadlessAppLoader;

/**
 * Kind 6 releases the wake hold of a call, kinds 2 and 3 its host hold; a release for another call
 * does nothing. After a release the headless app loader checks its pending apps again.
 */
public final class ReleaseTask implements Runnable {
    public final String callId;
    public final int kind;

    public ReleaseTask(String callId, int kind) {
        this.callId = callId;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (callId == null) return;
        if (kind == 6) {
            if (!callId.equals(WakeHostHandlers.callId)) return;
            WakeHostHandlers.handler.removeCallbacksAndMessages(null);
            if (WakeHostHandlers.wakeLock.isHeld()) WakeHostHandlers.wakeLock.release();
            WakeHostHandlers.wakeLock = null;
            WakeHostHandlers.callId = null;
            WakeHostHandlers.isActive = false;
        } else {
            if (!callId.equals(ServiceHandlers.callId)) return;
            ServiceHandlers.callId = null;
            ServiceHandlers.isActive = false;
        }
        LastCallHeadlessAppLoader loader = LastCallHeadlessAppLoader.instance;
        if (loader != null) loader.checkReactHost();
    }
}
