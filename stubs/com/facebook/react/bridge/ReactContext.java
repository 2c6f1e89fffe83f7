/* Stand-in for React Native, which no registry here serves: the JavaScript host is not rebuilt. */
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The context of one React instance. The JavaScript side is not rebuilt: events that modules emit
 * are kept in emitted, as {name, payload} pairs ({name, payload, view id} for view events), while an
 * instance is active.
 */
public class ReactContext extends ContextWrapper {
    public final List<Object[]> emitted = new ArrayList<>();
    private final List<ActivityEventListener> activityListeners = new CopyOnWriteArrayList<>();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);
    private boolean active = true;

    public ReactContext(Context base) {
        super(base);
    }

    public boolean hasActiveReactInstance() { return active; }

    public void setActive(boolean active) { this.active = active; }

    /** There is no JavaScript error handler here, so the exception goes on. */
    public void handleException(Exception e) { throw new IllegalStateException(e); }

    public Activity getCurrentActivity() { return currentActivity.get(); }

    /** Called by the host when an activity of the app comes to the front. */
    public void onHostResume(Activity activity) { currentActivity = new WeakReference<>(activity); }

    public void addActivityEventListener(ActivityEventListener listener) { activityListeners.add(listener); }

    public void removeActivityEventListener(ActivityEventListener listener) { activityListeners.remove(listener); }

    /** Called by the host when the current activity receives a new intent. */
    public void onNewIntent(Intent intent) {
        for (ActivityEventListener listener : activityListeners) listener.onNewIntent(intent);
    }

    @SuppressWarnings("unchecked")
    public <T> T getJSModule(Class<T> type) {
        if (type == RCTEventEmitter.class) {
            return (T) (RCTEventEmitter) (target, name, data) -> {
                synchronized (emitted) {
                    emitted.add(new Object[] {name, data, target});
                }
            };
        }
        if (type != DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            throw new IllegalArgumentException("No JavaScript module " + type.getName());
        }
        return (T) (DeviceEventManagerModule.RCTDeviceEventEmitter) (name, data) -> {
            synchronized (emitted) {
                emitted.add(new Object[] {name, data});
            }
        };
    }
}
