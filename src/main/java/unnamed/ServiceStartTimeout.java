package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

import dev.messenger.prototype.calls.LastCallAudioService;
import dev.messenger.prototype.calls.LastCallCallSetupService;

/**
 * The deadline of a call's service start: a setup still running for the call is cancelled, and an
 * audio start still pending for it is ended, which rejects its promise.
 */
public final class ServiceStartTimeout implements Runnable {
    public final ReactApplicationContext context;
    public final String callId;

    public ServiceStartTimeout(ReactApplicationContext context, String callId) {
        this.context = context;
        this.callId = callId;
    }

    @Override
    public void run() {
        LastCallCallSetupService.cancelSetup(context, callId);
        synchronized (LastCallAudioService.class) {
            if (callId.equals(LastCallAudioService.pendingCallId)) LastCallAudioService.endCall(context, callId);
        }
    }
}
