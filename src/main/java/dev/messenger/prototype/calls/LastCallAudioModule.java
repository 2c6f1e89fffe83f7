/*
 * Bridges JavaScript to the native call services. React methods check their input and take a
 * service class's lock where they change that service's shared state. They start foreground
 * services or settings screens and resolve promises with results or error codes. Incoming-call UI
 * state lives in LastCallCallUiService, audio start state in LastCallAudioService, and route and
 * hold work is handed to the UI thread. The latest module instance sits in a weak static
 * reference, so the static dispatch methods can emit events back to JavaScript while a React
 * instance is active.
 */
package dev.messenger.prototype.calls;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;

import unnamed.CallAudioRouter;
import unnamed.CallUiStatus;
import unnamed.ForegroundServiceStarter;
import unnamed.GetRoutesTask;
import unnamed.HoldTask;
import unnamed.IncomingCallState;
import unnamed.PendingCallTimeout;
import unnamed.ReleaseTask;
import unnamed.RouteSwitchTask;
import unnamed.ServiceHandlers;
import unnamed.ServiceStartTimeout;
import unnamed.WakeHoldTask;
import unnamed.WakeHostHandlers;

public final class LastCallAudioModule extends ReactContextBaseJavaModule {
    /**
     * Weak, so a torn-down React context is not held here; each constructor replaces it, so events
     * go to the newest module.
     */
    private static WeakReference<LastCallAudioModule> active = new WeakReference<LastCallAudioModule>(null);

    public LastCallAudioModule(ReactApplicationContext ctx) {
        super(ctx);
        active = new WeakReference<LastCallAudioModule>(this);
    }

    @Override
    public String getName() { return "LastCallAudio"; }

    /**
     * These do nothing; events are emitted through dispatch and dispatchRoutes whether or not
     * listeners were counted.
     */
    @ReactMethod
    public void addListener(String eventName) {}
    @ReactMethod
    public void removeListeners(Integer count) {}

    /**
     * Resolves true when the call UI was started, or was already tracking the same callId.
     * Resolves false for a malformed id, a deadline already past, or a failed service start.
     */
    @ReactMethod
    public void showCallUi(String callId, String displayName, boolean isVideo, double deadlineMillis,
            Promise promise) {
        ReactApplicationContext ctx = getReactApplicationContext();
        long deadline = (long) deadlineMillis;
        SecureRandom random = LastCallCallUiService.random;
        boolean shown = false;
        // Holding the service class lock makes the check-and-replace of the active call one step
        // relative to other code using that lock.
        synchronized (LastCallCallUiService.class) {
            show: {
                // Only lower-case hex in 8-4-4-4-12 groups passes; an id with upper-case hex or
                // without hyphens resolves false.
                if (callId == null
                    || !callId.matches("[a-f0-9]{8}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{4}-[a-f0-9]{12}")) {
                    break show;
                }
                long now = System.currentTimeMillis();
                if (deadline <= now) {
                    break show;
                }
                // The incoming call UI is shown for at most 30 seconds
                long expiresAt = Math.min(deadline, 30000L + now);
                LastCallCallSetupService.cancelAllSetups(ctx);
                IncomingCallState current = LastCallCallUiService.activeCall;
                // A repeat of the current callId leaves its state and timer untouched and still
                // resolves true.
                if (current == null || !current.callId.equals(callId)) {
                    // A different active call has its timer cancelled and is discarded before the
                    // new one takes its place, so only one incoming call is tracked.
                    if (current != null) {
                        PendingCallTimeout timeout = current.timeoutTask;
                        if (timeout != null) {
                            LastCallCallUiService.mainHandler.removeCallbacks(timeout);
                        }
                        LastCallCallUiService.finishCallActivity(current.callId);
                    }
                    // 24 random bytes become a 48-character hex token, two digits per byte, which
                    // matches the builder's capacity.
                    byte[] tokenBytes = new byte[24];
                    LastCallCallUiService.random.nextBytes(tokenBytes);
                    String name = displayName != null && !displayName.isEmpty() ? displayName : "LastCall";
                    StringBuilder builder = new StringBuilder(48);
                    for (int i = 0; i < 24; i++) {
                        // For a Byte, %02x formats negative values as unsigned, so -1 becomes "ff"
                        // and every byte gives exactly two digits.
                        builder.append(String.format("%02x", Byte.valueOf(tokenBytes[i])));
                    }
                    String token = builder.toString();
                    IncomingCallState call = new IncomingCallState(ctx, callId, name, isVideo, token, now, expiresAt);
                    call.timeoutTask = new PendingCallTimeout(1, call);
                    LastCallCallUiService.activeCall = call;
                    // The timeout fires after expiresAt - now, which is at most 30000 ms and
                    // always positive because the deadline passed the earlier check.
                    LastCallCallUiService.mainHandler.postDelayed(call.timeoutTask, expiresAt - now);
                    LastCallCallUiService.createIncomingChannel(ctx);
                    try {
                        Intent intent = new Intent(ctx, LastCallCallUiService.class)
                            .setAction("dev.messenger.prototype.calls.action.INCOMING");
                        // From API 26 the service goes through the foreground starter; older
                        // versions use a plain startService.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ForegroundServiceStarter.startService(ctx, intent);
                        else ctx.startService(intent);
                    } catch (Exception e) {
                        // On a failed start, the timer is cancelled and the active call is cleared
                        // only if it is still this call, so the promise resolves false.
                        LastCallCallUiService.mainHandler.removeCallbacks(call.timeoutTask);
                        if (LastCallCallUiService.activeCall == call) {
                            LastCallCallUiService.activeCall = null;
                        }
                        break show;
                    }
                }
                shown = true;
            }
        }
        // Resolved after the lock is released.
        promise.resolve(shown);
    }

    @ReactMethod
    public void dismissCallUi(String callId) {
        LastCallCallUiService.endCallForUuid(
            getReactApplicationContext(), callId
        );
    }

    /**
     * "supported" is always true here; the other flags come from the service's capability check.
     */
    @ReactMethod
    public void callUiStatus(Promise promise) {
        CallUiStatus status = LastCallCallUiService.getCallUiStatus(
            getReactApplicationContext()
        );
        WritableMap map = Arguments.createMap();
        map.putBoolean("supported", true);
        map.putBoolean("notifications", status.notificationsEnabled);
        map.putBoolean("channel", status.channelEnabled);
        map.putBoolean("fullScreen", status.fullScreenIntentAllowed);
        map.putBoolean(
            "specialAccessRequired", status.fullScreenPermissionRequired
        );
        promise.resolve(map);
    }

    @ReactMethod
    public void openFullScreenCallSettings(Promise promise) {
        Context ctx = getReactApplicationContext();
        SecureRandom random = LastCallCallUiService.random;
        boolean opened = false;
        // The full-screen intent settings page is tried only from API 34. Older versions and a
        // failed launch both resolve false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            try {
                // NEW_TASK is needed because the activity is started from an application context,
                // not from an activity.
                ctx.startActivity(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                    Uri.parse("package:" + ctx.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                opened = true;
            } catch (Exception expected) {}
        }
        promise.resolve(opened);
    }

    @ReactMethod
    public void openCallUiSettings() {
        ReactApplicationContext ctx = getReactApplicationContext();
        SecureRandom random = LastCallCallUiService.random;
        try {
            Intent intent;
            // On API 34 and up without full-screen permission, this opens that permission page;
            // otherwise it opens the app's notification settings. Launch failures are swallowed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !LastCallCallUiService.getCallUiStatus(ctx).fullScreenIntentAllowed) {
                intent = new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                    Uri.parse("package:" + ctx.getPackageName()));
            } else {
                intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra("android.provider.extra.APP_PACKAGE", ctx.getPackageName());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (Exception expected) {}
    }

    @ReactMethod
    public void prepareCallAccounts(Promise promise) {
        // Any exception while registering becomes a CALL_ACCOUNT_UNAVAILABLE rejection; otherwise
        // the promise resolves with the registration result.
        try {
            promise.resolve(LastCallCallUiService.registerPhoneAccount(
                getReactApplicationContext()
            ));
        } catch (Exception e) {
            promise.reject("CALL_ACCOUNT_UNAVAILABLE", "LastCall phone account could not be prepared");
        }
    }

    @ReactMethod
    public void startCallSetup(String callId, double deadlineMillis) {
        // Scheduling failures are swallowed, so JavaScript gets no signal for them.
        try {
            LastCallCallSetupService.scheduleSetup(
                getReactApplicationContext(), callId, (long) deadlineMillis
            );
        } catch (Exception expected) {}
    }

    @ReactMethod
    public void stopCallSetup(String callId) {
        LastCallCallSetupService.cancelSetup(
            getReactApplicationContext(), callId
        );
    }

    @ReactMethod
    public void activateCallAudio(String callId) {
        ReactApplicationContext ctx = getReactApplicationContext();
        Promise pending = LastCallAudioService.pendingPromise;
        // Acts only for the call id the audio service currently tracks. Under the lock, it marks
        // audio active and cancels any pending activation timeout. Outside the lock, it queues a
        // release task on the UI thread and ends the call UI for that id.
        synchronized (LastCallAudioService.class) {
            if (!callId.equals(LastCallAudioService.activeCallId)) {
                return;
            }
            LastCallAudioService.noDeadline = true;
            PendingCallTimeout timeout = LastCallAudioService.deadlineTask;
            if (timeout != null) {
                LastCallAudioService.mainHandler.removeCallbacks(timeout);
            }
            LastCallAudioService.deadlineTask = null;
        }
        Handler hostHandler = ServiceHandlers.handler;
        UiThreadUtil.runOnUiThread(new ReleaseTask(callId, 3));
        LastCallCallUiService.endCallForUuid(ctx, callId);
    }

    @ReactMethod
    public void start(String callId, boolean isVideo, Promise promise) {
        // Permissions are checked before any state changes: the microphone always, and the camera
        // only for video.
        if (getReactApplicationContext().checkSelfPermission(
            Manifest.permission.RECORD_AUDIO
        ) != PackageManager.PERMISSION_GRANTED) {
            promise.reject("CALL_MIC_DENIED",
                "Microphone permission must be granted in foreground first");
            return;
        }
        if (isVideo && getReactApplicationContext().checkSelfPermission(
            Manifest.permission.CAMERA
        ) != PackageManager.PERMISSION_GRANTED) {
            promise.reject("CALL_CAMERA_DENIED",
                "Camera permission must be granted in foreground first");
            return;
        }
        ReactApplicationContext ctx = getReactApplicationContext();
        Promise pending = LastCallAudioService.pendingPromise;
        synchronized (LastCallAudioService.class) {
            // Only one start may be pending at a time; later callers get CALL_BUSY until the
            // pending promise is cleared.
            if (LastCallAudioService.pendingPromise != null) {
                promise.reject("CALL_BUSY", "Audio service is starting");
                return;
            }
            IncomingCallState active = LastCallCallUiService.activeCall;
            // Ids containing "-" are treated as incoming calls. They need a current active call
            // with the same id and a future deadline, and that deadline is passed on. Other ids
            // skip the check and send deadline 0.
            boolean requiresDeadline = callId != null && callId.contains("-");
            if (requiresDeadline && (
                active == null
                || !callId.equals(active.callId)
                || active.expiresAt <= System.currentTimeMillis()
            )) {
                promise.reject("CALL_EXPIRED", "Incoming call is no longer current");
                return;
            }
            // Stored before the service starts so the pending start can be completed later. If the
            // start throws, both fields are cleared so later calls are not rejected as busy.
            LastCallAudioService.pendingPromise = promise;
            LastCallAudioService.pendingCallId = callId;
            try {
                Intent intent = new Intent(ctx, LastCallAudioService.class)
                    .putExtra(
                        "callId", callId
                    ).putExtra(
                        "video", isVideo
                    ).putExtra(
                        "deadline",
                        requiresDeadline ? active.expiresAt : 0L
                    );
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ForegroundServiceStarter.startService(ctx, intent);
                else ctx.startService(intent);
                // Follow up on the pending start after five seconds
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // A ServiceStartTimeout for this call runs on the main looper 5000 ms after the
                // start request.
                mainHandler.postDelayed(new ServiceStartTimeout(ctx, callId), 5000L);
            } catch (Exception expected) {
                LastCallAudioService.pendingPromise = null;
                LastCallAudioService.pendingCallId = null;
                promise.reject("CALL_FGS_DENIED",
                    "Android did not allow call microphone service");
            }
        }
    }


    @ReactMethod
    public void stop(String callId) {
        LastCallAudioService.endCall(getReactApplicationContext(), callId);
    }

    @ReactMethod
    public void getCallAudioRoutes(String callId, Promise promise) {
        // Route reads and switches run on the UI thread; the posted tasks carry the promise and
        // settle it there.
        UiThreadUtil.runOnUiThread(new GetRoutesTask(0, promise, callId));
    }

    @ReactMethod
    public void setCallAudioRoute(
        String callId, String routeId, Promise promise
    ) {
        UiThreadUtil.runOnUiThread(new RouteSwitchTask(promise, callId, 28, routeId));
    }

    @ReactMethod
    public void holdHost(String callId) {
        ReactApplicationContext ctx = getReactApplicationContext();
        Handler hostHandler = ServiceHandlers.handler;
        UiThreadUtil.runOnUiThread(new HoldTask(callId, ctx, 0));
    }

    @ReactMethod
    public void holdWakeHost(String callId, double deadlineMillis, Promise promise) {
        ReactApplicationContext ctx = getReactApplicationContext();
        Handler wakeHandler = WakeHostHandlers.handler;
        UiThreadUtil.runOnUiThread(new WakeHoldTask(callId, promise, deadlineMillis, ctx));
    }

    @ReactMethod
    public void releaseWakeHost(String callId) {
        Handler wakeHandler = WakeHostHandlers.handler;
        UiThreadUtil.runOnUiThread(new ReleaseTask(callId, 6));
    }

    @ReactMethod
    public void releaseHost(String callId) {
        Handler hostHandler = ServiceHandlers.handler;
        UiThreadUtil.runOnUiThread(new ReleaseTask(callId, 2));
    }

    @Override
    public void invalidate() {
        WeakReference<LastCallAudioModule> current = active;
        // Clears the reference only if it still points to this instance, so invalidating an older
        // module does not unregister a newer one.
        if (current.get() == LastCallAudioModule.this) {
            active.clear();
        }
        super.invalidate();
    }

    /**
     * Drops the event quietly when there is no live module, the id is null, the action is not
     * "answer" or "end", or no React instance is active. Otherwise it emits "LastCallCallAction"
     * with callUUID and action.
     */
    public static void dispatch(String callId, String action) {
        LastCallAudioModule module = active.get();
        if (module == null || callId == null) return;
        if (!("answer".equals(action) || "end".equals(action))) return;
        ReactApplicationContext ctx =
            module.getReactApplicationContext();
        if (!ctx.hasActiveReactInstance()) return;
        WritableMap event = Arguments.createMap();
        event.putString("callUUID", callId);
        event.putString("action", action);
        ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit("LastCallCallAction", event);
    }

    /**
     * Forwards route state unchanged as "LastCallAudioRoutes", skipped when there is no module or
     * no active React instance.
     */
    public static void dispatchRoutes(WritableMap state) {
        LastCallAudioModule module = active.get();
        if (module == null) return;
        ReactApplicationContext ctx =
            module.getReactApplicationContext();
        if (!ctx.hasActiveReactInstance()) return;
        ctx.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
            .emit("LastCallAudioRoutes", state);
    }

    /**
     * Static entry points used by the UI-thread tasks; they hand off to the private resolvers.
     */
    public static void getCallAudioRoutesAsync(
        Promise promise, String callId
    ) {
        resolveCallAudioRoutes(promise, callId);
    }

    public static void setCallAudioRouteAsync(
        Promise promise, String callId, String routeId
    ) {
        resolveCallAudioRoute(promise, callId, routeId);
    }

    private static void resolveCallAudioRoute(
        Promise promise, String callId, String routeId
    ) {
        // A RuntimeException from the router becomes a CALL_AUDIO_ROUTE rejection carrying the
        // cause; any other result is resolved as returned.
        try {
            promise.resolve(
                CallAudioRouter.setRoute(callId, routeId)
            );
        } catch (RuntimeException e) {
            promise.reject(
                "CALL_AUDIO_ROUTE",
                "Android could not switch audio output", e
            );
        }
    }

    private static void resolveCallAudioRoutes(
        Promise promise, String callId
    ) {
        // The same error code is used for reads as for switches; only the message differs.
        try {
            promise.resolve(
                CallAudioRouter.getRouteState(callId)
            );
        } catch (RuntimeException e) {
            promise.reject(
                "CALL_AUDIO_ROUTE",
                "Android could not read audio outputs", e
            );
        }
    }
}
