/*
 * When run, asks LastCallAudioModule to switch the audio route of the call named by callId to
 * routeId, handing the React promise along with the request.
 */
package unnamed;

import com.facebook.react.bridge.Promise;

import dev.messenger.prototype.calls.LastCallAudioModule;

public final class RouteSwitchTask implements Runnable {
    public final Promise promise;
    public final String callId;
    public final int kind;
    public final String routeId;

    public RouteSwitchTask(Promise promise, String callId, int kind, String routeId) {
        this.promise = promise;
        this.callId = callId;
        this.kind = kind;
        this.routeId = routeId;
    }

    @Override
    public void run() {
        LastCallAudioModule.setCallAudioRouteAsync(promise, callId, routeId);
    }
}
