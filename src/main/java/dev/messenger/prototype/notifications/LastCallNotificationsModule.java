/*
 * Bridges message-preview notifications between JavaScript and Android. show validates the message
 * id, text, conversation and scope, then makes sure notifications are allowed and the channel
 * exists. It saves a route record in shared preferences under a random action string and posts a
 * notification whose tap relaunches the app with that action and the conversation and scope
 * extras. consume later checks a tapped intent against its stored record and deletes the record,
 * so a route opens at most once. getInitialNotification gives JavaScript either the pending map or
 * the result of consuming the current activity's intent; none of the promise-returning methods
 * ever reject.
 */
package dev.messenger.prototype.notifications;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import dev.messenger.prototype.R;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import unnamed.BigTextStyle;
import unnamed.ForegroundServiceStarter;
import unnamed.NewIntentListener;
import unnamed.NotificationBuilder;
import unnamed.NotificationChannels;

public final class LastCallNotificationsModule extends ReactContextBaseJavaModule {
  private static final String CHANNEL = "lastcall-message-previews";
  /**
   * Prefix for each route's intent action; show appends a random UUID so every notification gets
   * its own action, and consume ignores any intent whose action lacks this prefix.
   */
  private static final String OPEN = "dev.messenger.prototype.OPEN_MESSAGE.";
  /**
   * Every preview is posted under this one id and told apart by its tag, the message id, so
   * contains has to match both.
   */
  private static final int NOTIFICATION_ID = 1;

  private final ReactApplicationContext context;
  /**
   * Maps each action string to a JSON record holding conversationId, scope and until; it is stored
   * on disk so a tap can still be checked after the process restarts.
   */
  private final SharedPreferences routes;
  private final BaseActivityEventListener activityListener = new NewIntentListener(this);
  /**
   * Handed out once by getInitialNotification, which clears it as it reads it.
   */
  private WritableMap pending;

  public LastCallNotificationsModule(ReactApplicationContext context) {
    super(context);
    this.context = context;
    this.routes = context.getSharedPreferences("lastcall-notification-routes-v1", Context.MODE_PRIVATE);
    // Removed again in invalidate so the context stops calling this module once it is discarded.
    context.addActivityEventListener(activityListener);
  }

  @Override public String getName() { return "LastCallNotifications"; }

  @Override public void invalidate() {
    context.removeActivityEventListener(activityListener);
    super.invalidate();
  }

  @ReactMethod public void prepare(Promise promise) {
    // Resolves whether previews can be shown right now; any runtime failure counts as false.
    try { promise.resolve(ensureChannel(manager())); }
    catch (RuntimeException error) { promise.resolve(false); }
  }

  @ReactMethod public void contains(String id, Promise promise) {
    if (!validId(id)) { promise.resolve(false); return; }
    try {
      NotificationManager manager = manager();
      if (manager != null) {
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
          if (id.equals(notification.getTag()) && notification.getId() == NOTIFICATION_ID) {
            promise.resolve(true);
            return;
          }
        }
      }
      promise.resolve(false);
    } catch (RuntimeException error) {
      promise.resolve(false);
    }
  }

  @ReactMethod public synchronized void show(String id, String title, String body, String conversation, String scope, Promise promise) {
    // Title is limited to 200 UTF-16 units but body to 850 UTF-8 bytes, so a 300-character body of
    // three-byte characters (900 bytes) is rejected.
    if (!validId(id) || !validConversation(conversation) || !validScope(scope) || title == null || title.isEmpty() || title.length() > 200 || body == null || body.isEmpty() || body.getBytes(StandardCharsets.UTF_8).length > 850) {
      promise.resolve(false);
      return;
    }
    try {
      NotificationManager manager = manager();
      if (!ensureChannel(manager)) { promise.resolve(false); return; }
      Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
      // The launch intent is null when the package has no launcher activity, and then a tap would
      // have nowhere to go.
      if (intent == null) { promise.resolve(false); return; }
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      String action = OPEN + UUID.randomUUID();
      // Routes live for 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, that is seven days after
      // posting.
      long expiresAt = System.currentTimeMillis() + 7L * 24L * 60L * 60L * 1000L;
      JSONObject metadata = new JSONObject().put("conversationId", conversation).put("scope", scope).put("until", expiresAt);
      SharedPreferences.Editor edit = routes.edit();
      // Drop expired or unreadable routes and evict the oldest one once 512 are kept.
      String oldest = null; long oldestUntil = Long.MAX_VALUE; int active = 0;
      for (Map.Entry<String, ?> entry : routes.getAll().entrySet()) {
        try {
          // A value that is not a JSON string with a numeric until throws, and the catch then
          // removes it.
          long until = new JSONObject((String) entry.getValue()).getLong("until");
          if (until <= System.currentTimeMillis()) edit.remove(entry.getKey());
          else {
            active++;
            if (until < oldestUntil) { oldest = entry.getKey(); oldestUntil = until; }
          }
        } catch (Exception ignored) { edit.remove(entry.getKey()); }
      }
      // With 512 live routes already kept, the one expiring first is dropped before the new one is
      // added, so the count stays at 512.
      if (active >= 512 && oldest != null) edit.remove(oldest);
      // commit writes synchronously; the notification is only posted once its route is saved, so
      // every tap has a record to match.
      if (!edit.putString(action, metadata.toString()).commit()) { promise.resolve(false); return; }
      intent.setAction(action);
      intent.putExtra("lastcallConversation", conversation);
      intent.putExtra("lastcallScope", scope);
      // All previews share request code 0, but their unique actions keep the PendingIntents
      // distinct, so FLAG_UPDATE_CURRENT does not overwrite another notification's extras.
      PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
      NotificationBuilder builder = new NotificationBuilder(context, CHANNEL);
      builder.notification.icon = android.R.drawable.sym_action_chat;
      builder.color = 0xff6b35b8;
      builder.contentTitle = NotificationBuilder.limitLength(title);
      builder.contentText = NotificationBuilder.limitLength(body);
      BigTextStyle style = new BigTextStyle(0); style.bigText = NotificationBuilder.limitLength(body); builder.setStyle(style);
      // Auto-cancel removes the preview when it is tapped; only-alert-once keeps a repost under
      // the same tag from sounding again.
      builder.visibility = Notification.VISIBILITY_PUBLIC; builder.priority = Notification.PRIORITY_HIGH; builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE); builder.setFlag(Notification.FLAG_AUTO_CANCEL, true); builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE, true); builder.contentIntent = pendingIntent;
      // Posting again with the same message id replaces that message's earlier preview instead of
      // adding a second one.
      manager.notify(id, NOTIFICATION_ID, builder.build());
      promise.resolve(true);
    } catch (Exception error) { promise.resolve(false); }
  }

  /**
   * Empty; they exist only so JavaScript's event emitter can call them.
   */
  @ReactMethod public void addListener(String eventName) {}
  @ReactMethod public void removeListeners(double count) {}

  @ReactMethod public synchronized void getInitialNotification(Promise promise) {
    // The pending map takes precedence and is cleared, so the same value is never returned twice.
    WritableMap value = pending; pending = null;
    // Otherwise falls back to the intent that started the current activity, which is consumed only
    // if it carries a live route.
    if (value == null && getCurrentActivity() != null) value = consume(getCurrentActivity().getIntent());
    promise.resolve(value);
  }

  /**
   * A tap on a preview delivered to the running activity: a live route is kept for
   * getInitialNotification and sent to JavaScript as LastCallNotificationOpened.
   */
  public synchronized void onNewIntent(Intent intent) {
    WritableMap value = consume(intent);
    if (value == null) return;
    pending = value;
    if (context.hasActiveReactInstance()) context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("LastCallNotificationOpened", value);
  }

  private synchronized WritableMap consume(Intent intent) {
    if (intent == null || intent.getAction() == null || !intent.getAction().startsWith(OPEN)) return null;
    String action = intent.getAction();
    String stored = routes.getString(action, null);
    if (stored == null) return null;
    try {
      JSONObject metadata = new JSONObject(stored);
      String conversation = intent.getStringExtra("lastcallConversation"); String scope = intent.getStringExtra("lastcallScope");
      // Both extras must equal the stored record and the record must not have expired; otherwise
      // the route is left in place and null is returned.
      if (!validConversation(conversation) || !validScope(scope) || !conversation.equals(metadata.getString("conversationId")) || !scope.equals(metadata.getString("scope")) || metadata.getLong("until") <= System.currentTimeMillis()) return null;
      // Removing the record before returning makes a route single-use: consuming the same intent
      // again finds nothing and returns null.
      if (!routes.edit().remove(action).commit()) return null;
      WritableMap value = Arguments.createMap(); value.putString("conversationId", conversation); value.putString("scope", scope); return value;
    } catch (Exception ignored) { return null; }
  }

  private boolean ensureChannel(NotificationManager manager) {
    // Permission and the app-wide switch are checked first, so nothing is created when
    // notifications are off.
    if (!enabled(manager)) return false;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      ForegroundServiceStarter.prepare();
      NotificationChannel channel = NotificationChannels.createChannel(context.getString(R.string.lastcall_notification_channel_preview));
      channel.setDescription(context.getString(R.string.lastcall_notification_channel_preview_desc));
      NotificationChannels.applyChannelFlags(channel); NotificationChannels.applyChannelSound(channel);
      manager.createNotificationChannel(channel);
      NotificationChannel existing = NotificationChannels.findChannel(manager);
      // The channel is read back after creation; if the user has switched it to IMPORTANCE_NONE,
      // previews count as unavailable.
      if (existing == null || existing.getImportance() == NotificationManager.IMPORTANCE_NONE) return false;
    }
    return true;
  }

  private boolean enabled(NotificationManager manager) {
    // On API 33 and later the POST_NOTIFICATIONS runtime permission must also be granted.
    return manager != null && manager.areNotificationsEnabled() && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
  }

  private NotificationManager manager() {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * matches requires the whole string to fit: "dm:" plus 64 lowercase hex characters, or "group:"
   * plus 32; uppercase hex is rejected.
   */
  private boolean validConversation(String value) { return value != null && value.matches("(?:dm:[a-f0-9]{64}|group:[a-f0-9]{32})"); }
  private boolean validScope(String value) { return value != null && value.matches("[a-f0-9]{64}"); }
  /**
   * Message ids are "lastcall-message-" followed by 64 lowercase hex characters, and they also
   * serve as notification tags.
   */
  private boolean validId(String value) { return value != null && value.matches("lastcall-message-[a-f0-9]{64}"); }
}
