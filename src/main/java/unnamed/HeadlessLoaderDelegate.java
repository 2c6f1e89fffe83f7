package unnamed;

import android.content.Context;

/** Loads, checks and invalidates headless JavaScript apps. */
public interface HeadlessLoaderDelegate {
    /** Asks for the app of taskName to be invalidated; returns whether that was accepted. */
    boolean scheduleTask(String taskName);

    void initialize(Context context, ReactInstanceConfig config, InstanceCallback callback, LoaderListener listener);

    boolean isTaskRegistered(String taskName);
}
