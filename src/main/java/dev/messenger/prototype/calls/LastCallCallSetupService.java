/*
 * Keeps a silent, low-priority foreground notification up while an incoming call is being set up,
 * bounded by a timer per call. scheduleSetup validates the call, ensures the channel, starts the
 * service and only then registers a timeout in pendingTimers. onStartCommand goes foreground only
 * for a callId that has such a timer. Timers and activeCallId are static state guarded by the
 * class lock, shared by the static synchronized methods and the synchronized blocks. Cancelling or
 * destroying removes timers, and cancelSetup stops the service once no timer is left.
 */
package dev.messenger.prototype.calls;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;

import dev.messenger.prototype.R;

import java.util.HashMap;

import unnamed.ForegroundNotifier;
import unnamed.ForegroundServiceStarter;
import unnamed.NotificationBuilder;
import unnamed.ServiceStartTimeout;

/**
 * Silent foreground service that keeps the app running while an incoming call is being set up.
 */
public final class LastCallCallSetupService extends Service {
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Maps callId to its posted timeout; scheduleSetup leaves at most one entry.
   */
  public static final HashMap<String, Runnable> pendingTimers = new HashMap<>();
  /**
   * Call that most recently went foreground; onDestroy drops its timer.
   */
  public static String activeCallId;

  /** Starts the setup service for a call; it stops after 30 seconds at most, or at the call deadline. */
  public static synchronized void scheduleSetup(ReactApplicationContext context, String callId, long callDeadline) {
    // Ids must be exactly 32 lowercase hex characters; other ids and API levels below O are
    // ignored.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || callId == null ||
        !callId.matches("[a-f0-9]{32}")) return;
    // Example: a deadline 12 s away gives 12000 ms, one 90 s away is capped at 30000 ms, and a
    // past deadline gives a delay of 0 or less and returns.
    long delay = Math.min(30_000, callDeadline - System.currentTimeMillis());
    // A second schedule for the same id keeps the existing timer rather than extending it.
    if (delay <= 0 || pendingTimers.containsKey(callId)) return;
    // Only one setup timer is kept at a time.
    for (Runnable old : pendingTimers.values()) mainHandler.removeCallbacks(old);
    // Earlier timers are dropped without stopping the service; the new start then takes over
    // activeCallId.
    pendingTimers.clear();
    NotificationManager manager = systemService(context);
    if (manager != null && ForegroundServiceStarter.getExistingChannel(manager) == null) {
      ForegroundServiceStarter.prepare();
      NotificationChannel channel = ForegroundServiceStarter.newSetupChannel(
        context.getString(R.string.lastcall_call_setup_channel)
      );
      channel.setDescription(context.getString(R.string.lastcall_call_setup_desc));
      ForegroundServiceStarter.applySetupDefaults(channel);
      manager.createNotificationChannel(channel);
    }
    // If the start is refused no timer is registered, so a later cancelSetup for this id returns
    // early.
    try {
      ForegroundServiceStarter.startService(context, new Intent(
        context,
        LastCallCallSetupService.class
      ).putExtra("callId", callId));
    } catch (Exception err) {
      return;
    }
    Runnable timeout = new ServiceStartTimeout(context, callId);
    // Registered while the class lock is still held; onStartCommand checks pendingTimers under the
    // same lock, so it sees this entry.
    pendingTimers.put(callId, timeout);
    mainHandler.postDelayed(timeout, delay);
  }

  /** Cancels the setup timer of this call and stops the service once no timer remains. */
  public static synchronized void cancelSetup(Context context, String callId) {
    // An id without a timer returns before stopService, so cancelling an unknown or already
    // cancelled call leaves the service running.
    Runnable timeout = pendingTimers.remove(callId);
    if (timeout == null) return;
    mainHandler.removeCallbacks(timeout);
    if (pendingTimers.isEmpty()) context.stopService(new Intent(context, LastCallCallSetupService.class));
  }

  public static synchronized void cancelAllSetups(ReactApplicationContext context) {
    for (Runnable timeout : pendingTimers.values()) mainHandler.removeCallbacks(timeout);
    pendingTimers.clear();
    context.stopService(new Intent(context, LastCallCallSetupService.class));
  }

  @Override public IBinder onBind(Intent intent) { return null; }

  @Override
  public void onDestroy() {
    // Notification 853 is the id used by the below-Q startForeground path.
    stopForeground(STOP_FOREGROUND_REMOVE);
    NotificationManager manager = systemService(this);
    if (manager != null) manager.cancel(853);
    synchronized (LastCallCallSetupService.class) {
      // Only the active call's timer is removed here; any other entries stay posted.
      if (activeCallId != null) {
        Runnable timeout = pendingTimers.remove(activeCallId);
        if (timeout != null) mainHandler.removeCallbacks(timeout);
      }
      activeCallId = null;
    }
    super.onDestroy();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String callId = intent == null ? null : intent.getStringExtra("callId");
    synchronized (LastCallCallSetupService.class) {
      // A start whose timer was already cancelled or fired is stopped at once rather than shown.
      if (callId == null || !pendingTimers.containsKey(callId)) {
        stopSelf(startId);
        return START_NOT_STICKY;
      }
      // The most recently started call owns the notification.
      activeCallId = callId;
    }
    Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
    PendingIntent contentIntent = launch == null ? null : PendingIntent.getActivity(
      this,
      87,
      launch,
      PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
    );
    // The channel id must match the one scheduleSetup created, or the notification has no channel.
    NotificationBuilder builder = new NotificationBuilder(this, "lastcall-call-setup");
    builder.notification.icon = getApplicationInfo().icon;
    builder.contentTitle = NotificationBuilder.limitLength("LastCall");
    builder.contentText = NotificationBuilder.limitLength(getString(R.string.lastcall_call_setup_text));
    builder.category = Notification.CATEGORY_CALL;
    builder.priority = Notification.PRIORITY_LOW;
    builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
    builder.silent = true;
    if (contentIntent != null) {
      builder.contentIntent = contentIntent;
    }
    // A refused foreground start only stops this start id; the call's timer stays posted until
    // cancelled or fired.
    try {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        startForeground(853, builder.build());
      } else {
        ForegroundNotifier.startForegroundCompat(this, builder.build());
      }
    } catch (Exception err) {
      stopSelf(startId);
    }
    return START_NOT_STICKY;
  }

  private static NotificationManager systemService(Context context) {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

}
