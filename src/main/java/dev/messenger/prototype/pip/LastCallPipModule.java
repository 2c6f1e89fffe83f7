/*
 * Exposes PictureInPictureState to JavaScript and sends changes back as LastCallPipChanged events.
 * The most recently constructed module is held in a static weak reference, so the static emit can
 * reach it without keeping it alive. getState, configure and enter run on the UI thread and
 * resolve with the current state map; configure and enter reject with CALL_PIP on a runtime
 * failure. clear resets the shared state of the active call and may finish the activity.
 */
package dev.messenger.prototype.pip;

import android.app.Activity;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.ref.WeakReference;

import unnamed.PictureInPictureState;

/** Keeps the JavaScript PiP lifecycle synchronized with the native Android Activity. */
public final class LastCallPipModule extends ReactContextBaseJavaModule {
  /**
   * Each new module replaces this; once the module is collected, emit finds null and sends
   * nothing.
   */
  private static WeakReference<LastCallPipModule> current = new WeakReference<>(null);

  public LastCallPipModule(ReactApplicationContext context) {
    super(context);
    current = new WeakReference<>(this);
  }

  /** Sends a state change event to JavaScript while a React instance is active. */
  public static void emit(WritableMap payload) {
    LastCallPipModule instance = current.get();
    // Events raised while no React instance is running are dropped, not queued.
    if (instance != null && instance.getReactApplicationContext().hasActiveReactInstance()) {
      instance.getReactApplicationContext()
          .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
          .emit("LastCallPipChanged", payload);
    }
  }

  @Override public String getName() { return "LastCallPip"; }
  @ReactMethod public void addListener(String eventName) {}
  @ReactMethod public void removeListeners(Integer count) {}

  @ReactMethod public void getState(final Promise promise) {
    // The promise resolves only after the posted lambda runs on the UI thread.
    UiThreadUtil.runOnUiThread(() -> promise.resolve(PictureInPictureState.buildStateMap(getReactApplicationContext(), false)));
  }

  @ReactMethod public void configure(String callId, boolean audioOnly, double width,
                                     double height, final Promise promise) {
    UiThreadUtil.runOnUiThread(() -> {
      try {
        PictureInPictureState.updateCall(getReactApplicationContext(), getCurrentActivity(), callId, audioOnly, width, height);
        promise.resolve(PictureInPictureState.buildStateMap(getReactApplicationContext(), false));
      } catch (RuntimeException error) {
        promise.reject("CALL_PIP", "Android could not configure video picture-in-picture", error);
      }
    });
  }

  @ReactMethod public void enter(String callId, final Promise promise) {
    UiThreadUtil.runOnUiThread(() -> {
      try {
        PictureInPictureState.enterPictureInPicture(callId);
        promise.resolve(PictureInPictureState.buildStateMap(getReactApplicationContext(), false));
      } catch (RuntimeException error) {
        promise.reject("CALL_PIP", "Android could not open video picture-in-picture", error);
      }
    });
  }

  @ReactMethod public void clear(String callId) {
    UiThreadUtil.runOnUiThread(() -> {
      // A clear for a call that is not the active one does nothing, so a stale clear cannot reset
      // a newer call.
      if (PictureInPictureState.isCallActive(callId)) {
        Activity activity = PictureInPictureState.activityRef.get();
        // Captured before the reset so the finish decision reflects whether the window was in
        // picture-in-picture when clear was called.
        boolean wasInPip = PictureInPictureState.isInPictureInPictureMode(activity);
        // Reset the shared call state before the activity may be finished.
        PictureInPictureState.callId = null;
        PictureInPictureState.ended = false;
        PictureInPictureState.transitioning = false;
        PictureInPictureState.pipRequested = false;
        PictureInPictureState.enabled = false;
        PictureInPictureState.stateVersion += 1L;
        PictureInPictureState.applyPictureInPictureParams();
        PictureInPictureState.emitState(false);
        // The activity is finished only if it was in picture-in-picture and shouldFinish agrees;
        // otherwise it stays open.
        if (wasInPip && PictureInPictureState.isActivityAlive(activity)) {
          activity.finish();
        }
      }
    });
  }
}
