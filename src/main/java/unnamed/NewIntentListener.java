package unnamed;

import android.content.Intent;

import com.facebook.react.bridge.BaseActivityEventListener;

import dev.messenger.prototype.notifications.LastCallNotificationsModule;

/** Hands each new intent of the activity to the notifications module. */
public final class NewIntentListener extends BaseActivityEventListener {
    public final LastCallNotificationsModule module;

    public NewIntentListener(LastCallNotificationsModule module) {
        this.module = module;
    }

    @Override
    public void onNewIntent(Intent intent) {
        module.onNewIntent(intent);
    }
}
