/*
 * Finishes the held activity when run, so the finish can be deferred by posting this task.
 */
package unnamed;

import android.app.Activity;

public final class ActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
