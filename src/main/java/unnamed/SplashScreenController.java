package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

/** Shows the window background as splash screen until its keep-on-screen condition ends. */
public class SplashScreenController {
    public interface KeepOnScreenCondition {
        boolean shouldKeepOnScreen();
    }

    public final Activity activity;
    public KeepOnScreenCondition condition = () -> false;
    public boolean shown;

    public SplashScreenController(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(0xff111827));
        shown = true;
    }

    public void setKeepOnScreenCondition(KeepOnScreenCondition condition) {
        this.condition = condition;
    }

    /** True while the splash screen still covers the content. */
    public boolean isShowing() {
        return shown && condition.shouldKeepOnScreen();
    }
}
