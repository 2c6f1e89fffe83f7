package unnamed;

import android.app.Activity;

public final class FinishActivityTask implements Runnable {
    public final Activity activity;
    public final int kind;

    public FinishActivityTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
