package unnamed;

import android.app.Notification;

/** Shows the whole text when the notification is expanded. */
public final class BigTextStyle implements NotificationBuilder.Style {
    public final int kind;
    public CharSequence bigText;

    public BigTextStyle(int kind) {
        this.kind = kind;
    }

    @Override
    public void apply(Notification.Builder builder) {
        builder.setStyle(new Notification.BigTextStyle().bigText(bigText));
    }
}
