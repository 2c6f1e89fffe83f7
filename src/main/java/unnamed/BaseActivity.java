package unnamed;

import android.app.Activity;

/** The app's base activity: back presses go through handleDefaultBackPressed. */
public class BaseActivity extends Activity {
    @Override
    public void onBackPressed() {
        handleDefaultBackPressed();
    }

    public void handleDefaultBackPressed() {
        super.onBackPressed();
    }
}
