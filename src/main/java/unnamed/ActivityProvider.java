package unnamed;

import android.app.Activity;

/** Gives the activity now in front. */
public interface ActivityProvider {
    Activity currentActivity();
}
