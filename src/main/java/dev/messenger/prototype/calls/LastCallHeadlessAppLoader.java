/*
 * Wraps a headless app loader, forwarding initialization and registration checks to it, while
 * holding back the invalidation of pending headless apps. Scheduled task names go to the
 * main-thread handler; checkReactHost later waits while either call service is active or the
 * current React context still has headless tasks running, polling once a second and listening on
 * the task host meanwhile. Once neither holds, every pending app is invalidated and the pending
 * set emptied. The last constructed loader is kept in a static field for outside access.
 */
package dev.messenger.prototype.calls;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactContext;

import expo.modules.adapters.react.apploader.RNHeadlessAppLoader;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import unnamed.PendingCallTimeout;
import unnamed.ReactHostResolver;
import unnamed.InstanceCallback;
import unnamed.RetryRunnable;
import unnamed.HostListener;
import unnamed.ServiceHandlers;
import unnamed.HeadlessLoaderDelegate;
import unnamed.LoaderListener;
import unnamed.HeadlessTaskContext;
import unnamed.ReactInstanceConfig;
import unnamed.WakeHostHandlers;

/**
 * Defers invalidating headless JS apps until no headless task is running any more, checking
 * again once a second for up to 12 retries.
 */
public final class LastCallHeadlessAppLoader implements HeadlessLoaderDelegate {
    public final RNHeadlessAppLoader headlessLoader = new RNHeadlessAppLoader();
    /**
     * Task names waiting for invalidation; handled on the main thread.
     */
    public final HashSet<String> pendingTasks = new HashSet<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final HostListener hostListener = new HostListener(this);
    /**
     * Posted by checkReactHost for each retry and removed at the start of every check, so at most
     * one retry is queued.
     */
    public final RetryRunnable retryRunnable = new RetryRunnable(this, 0);
    /**
     * Counts scheduled retries and is reset to 0 whenever the check ends without waiting.
     */
    public int retryCount;
    /**
     * Weak, so the watched host is not kept alive by this loader.
     */
    public WeakReference<HeadlessTaskContext> reactHostRef = new WeakReference<>(null);

    /** Weak reference to the current ReactContext, checked for running headless tasks. */
    public static WeakReference<ReactContext> reactContextRef
            = new WeakReference<>(null);

    /** The most recently created loader. */
    public static volatile LastCallHeadlessAppLoader instance;

    public LastCallHeadlessAppLoader() {
        // Each new loader replaces the previous one in the static field.
        instance = this;
    }

    @Override
    public final boolean scheduleTask(String taskName) {
        // Hand the task to the main thread, where the pending set is kept.
        handler.post(new PendingCallTimeout(5, this, taskName));

        // Always reports the task as accepted.
        return true;
    }

    @Override
    public final void initialize(
            Context context,
            ReactInstanceConfig config,
            InstanceCallback callback,
            LoaderListener listener
    ) {
        headlessLoader.loadApp(context, config, callback, listener);
    }

    @Override
    public final boolean isTaskRegistered(String taskName) {
        return headlessLoader.isRunning(taskName);
    }

    public final void checkReactHost() {
        // Dropping any queued retry first means a check triggered from elsewhere does not leave a
        // second timer running.
        handler.removeCallbacks(retryRunnable);

        // Nothing pending: stop watching the host and reset the retry count.
        if (pendingTasks.isEmpty()) {
            setReactHost(null);
            retryCount = 0;
            return;
        }

        // Pending tasks stay queued while either call service is active.
        final boolean serviceActive = ServiceHandlers.isActive || WakeHostHandlers.isActive;
        // Returns without posting a retry, so the check only runs again when something else calls
        // it.
        if (serviceActive) {
            return;
        }

        final var reactContext = reactContextRef.get();
        // A missing or inactive React context counts as having no running tasks.
        if (reactContext != null && reactContext.hasActiveReactInstance()) {
            final var taskContext = ReactHostResolver.resolve(reactContext);
            if (!taskContext.activeTasks.isEmpty()) {
                setReactHost(taskContext);
                // The post-increment lets counts 0 to 11 schedule a retry, 12 in all; after that
                // no timer is posted and the check waits for another trigger.
                if (retryCount++ < 12) {
                    handler.postDelayed(retryRunnable, 1000);
                }
                return;
            }
        }
        setReactHost(null);
        retryCount = 0;

        // No headless task is running any more: invalidate every pending app.
        for (String pendingTask : new HashSet<>(pendingTasks)) {
            headlessLoader.invalidateApp(pendingTask);
        }
        // The loop runs over a copy, so the set is only emptied after every pending app has been
        // invalidated.
        pendingTasks.clear();
    }

    public final void setReactHost(HeadlessTaskContext host) {
        var oldHost = reactHostRef.get();
        // Setting the same host again is a no-op, so the listener is never added twice.
        if (oldHost == host) return;

        if (oldHost != null) {
            // The listener is moved from the old host to the new one so only the current host can
            // call back.
            oldHost.listeners.remove(hostListener);
        }
        reactHostRef = new WeakReference<>(host);
        if (host != null) {
            host.addListener(hostListener);
        }
    }
}
