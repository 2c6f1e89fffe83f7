/*
 * Gathers notification settings in fields and a shared Notification, then build copies them into a
 * platform Notification.Builder for the given channel. The constructor, setFlag and setDefaults
 * write into notification, and build reads its icon, when, defaults and flags back. addAction
 * makes each action at once, and a style set through setStyle is applied last.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a notification's settings in fields and applies them all in build. notification holds
 * the icon, the time and the flags set through setFlag.
 */
public final class NotificationBuilder {
    /** How a style fills the platform builder. */
    public interface Style {
        void apply(Notification.Builder builder);
    }

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public boolean showWhen;
    public String category;
    public int priority;
    public int visibility;
    public int color;
    public boolean silent;
    public int foregroundServiceBehavior;
    public PendingIntent contentIntent;
    public PendingIntent fullScreenIntent;
    public final List<Notification.Action> actions = new ArrayList<>();
    private Style style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // Defaults the shown time to the moment of creation, in epoch milliseconds; build passes
        // it to setWhen.
        notification.when = System.currentTimeMillis();
    }

    /** Texts longer than 5120 characters are cut to that length. */
    public static CharSequence limitLength(CharSequence text) {
        // Example: a 6000-character text comes back as its first 5120 characters; null and shorter
        // texts come back unchanged.
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int flag, boolean on) {
        // Sets or clears only the given bits, so several flags combine over repeated calls.
        if (on) notification.flags |= flag;
        else notification.flags &= ~flag;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setDefaults(int defaults) {
        notification.defaults = defaults;
    }

    public void addAction(int icon, PendingIntent intent, CharSequence title) {
        actions.add(new Notification.Action.Builder(Icon.createWithResource(context, icon), title, intent).build());
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
            .setSmallIcon(notification.icon)
            .setWhen(notification.when)
            .setShowWhen(showWhen)
            .setContentTitle(contentTitle)
            .setContentText(contentText)
            .setCategory(category)
            .setPriority(priority)
            .setVisibility(visibility)
            .setColor(color)
            .setDefaults(notification.defaults)
            .setContentIntent(contentIntent)
            .setSilent(silent)
            .setForegroundServiceBehavior(foregroundServiceBehavior);
        if (fullScreenIntent != null) {
            // Whether the full-screen intent is high priority follows FLAG_HIGH_PRIORITY, so that
            // flag must be set before build.
            builder.setFullScreenIntent(fullScreenIntent, (notification.flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        }
        for (Notification.Action action : actions) builder.addAction(action);
        // The style runs after every other setting, so it can see and change them.
        if (style != null) style.apply(builder);
        Notification built = builder.build();
        // Or-ing keeps the flags the platform builder set and adds those from setFlag.
        built.flags |= notification.flags;
        return built;
    }
}
