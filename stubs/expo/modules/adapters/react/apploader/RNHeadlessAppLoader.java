/* Stand-in for Expo's headless app loader, which no registry here serves: the React host that it
 * would start is not rebuilt, so a loaded app is only recorded as running until it is invalidated. */
package expo.modules.adapters.react.apploader;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.InstanceCallback;
import unnamed.LoaderListener;
import unnamed.ReactInstanceConfig;

public class RNHeadlessAppLoader {
    private static final Set<String> running = ConcurrentHashMap.newKeySet();

    /** Invalidates the app; returns whether it was running. */
    public boolean invalidateApp(String appKey) {
        return running.remove(appKey);
    }

    /** Loads the app for config, or calls callback when it already runs. */
    public void loadApp(Context context, ReactInstanceConfig config, InstanceCallback callback, LoaderListener listener) {
        if (!running.add(config.taskName)) {
            callback.onAlreadyRunning();
            return;
        }
        listener.onComplete(true, null);
    }

    /** Whether the app runs. */
    public boolean isRunning(String appKey) {
        return running.contains(appKey);
    }
}
