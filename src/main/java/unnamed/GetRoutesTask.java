/*
 * Runs the call-audio route lookup for one call by handing the stored promise and call id to
 * LastCallAudioModule.getCallAudioRoutesAsync.
 */
package unnamed;

import com.facebook.react.bridge.Promise;

import dev.messenger.prototype.calls.LastCallAudioModule;

public final class GetRoutesTask implements Runnable {
    public final int kind;
    public final Promise promise;
    public final String callId;

    public GetRoutesTask(int kind, Promise promise, String callId) {
        this.kind = kind;
        this.promise = promise;
        this.callId = callId;
    }

    @Override
    public void run() {
        // The promise passes through as given, so whatever settles it happens inside
        // getCallAudioRoutesAsync.
        LastCallAudioModule.getCallAudioRoutesAsync(promise, callId);
    }
}
