/*
 * Tracks pending request tags in insertion order. Removing a tag throws RequestException(2) when
 * there is no activity provider; removing the last remaining tag posts an ActivityTask to the
 * current activity's UI thread.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedHashSet;
import java.util.Set;

public final class PendingRequestTracker {
    public final ActivityProvider activitySupplier;
    public final LinkedHashSet pendingTags;

    public PendingRequestTracker(ActivityProvider activitySupplier) {
        this.activitySupplier = activitySupplier;
        this.pendingTags = new LinkedHashSet();
    }

    public final void removeRequest(String requestTag) throws RequestException {
        ActivityProvider supplier = this.activitySupplier;
        if (supplier == null) {
            throw new RequestException(2);
        } else {
            Activity activity = supplier.currentActivity();
            Set tags = this.pendingTags;
            // The check runs before the removal, so the task is posted only when this tag is the
            // sole entry. Removing an absent tag, or one of several, posts nothing.
            if (tags.size() == 1 && tags.contains(requestTag)) {
                activity.runOnUiThread(new ActivityTask(activity, 1));
            }

            tags.remove(requestTag);
        }
    }
}
