package unnamed;

import android.content.res.Configuration;

/** Listens to the application's lifecycle on behalf of a registered package. */
public interface AppLifecycleListener {
    void onConfigurationChanged(Configuration newConfig);
}
