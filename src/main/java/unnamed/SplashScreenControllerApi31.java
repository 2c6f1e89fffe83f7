package unnamed;

import android.app.Activity;

/** From API 31 the platform draws the splash screen; its exit removes the splash view. */
public final class SplashScreenControllerApi31 extends SplashScreenController {
    public SplashScreenControllerApi31(Activity activity) {
        super(activity);
    }

    @Override
    public void show() {
        activity.getSplashScreen().setOnExitAnimationListener(view -> view.remove());
        shown = true;
    }
}
