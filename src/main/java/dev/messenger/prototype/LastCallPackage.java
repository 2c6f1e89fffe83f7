/*
 * The app's own React package: creates the LastCallAudio, LastCallNotifications and LastCallPip
 * modules for a React instance and hands that instance's context to the headless app loader.
 */
package dev.messenger.prototype;

import android.content.Context;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import dev.messenger.prototype.calls.LastCallAudioModule;
import dev.messenger.prototype.calls.LastCallHeadlessAppLoader;
import dev.messenger.prototype.notifications.LastCallNotificationsModule;
import dev.messenger.prototype.pip.LastCallPipModule;

import java.lang.ref.WeakReference;
import java.util.List;

import unnamed.AppLifecycleListener;

public final class LastCallPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        LastCallHeadlessAppLoader.reactContextRef = new WeakReference<>(reactContext);
        return List.of(
            new LastCallAudioModule(reactContext),
            new LastCallNotificationsModule(reactContext),
            new LastCallPipModule(reactContext));
    }

    /** The app adds no application lifecycle listeners of its own. */
    public List<AppLifecycleListener> createApplicationLifecycleListeners(Context context) {
        return List.of();
    }
}
