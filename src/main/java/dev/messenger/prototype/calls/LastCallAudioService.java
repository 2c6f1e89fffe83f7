/*
 * Promotes a pending call request to a foreground service that holds microphone, phone-call and,
 * for video, camera service types, then resolves or rejects the waiting React Native promise with
 * the result. A start command is acted on only when its callId extra matches pendingCallId while
 * pendingPromise is set. The class-level lock guards the static fields shared by onStartCommand,
 * onDestroy and endCall, because endCall is static synchronized on the same class. After promotion
 * the call becomes activeCallId, a deadline task is posted or a release task is run, and audio
 * routing starts. endCall and onDestroy clear that state only for a matching id, so an older call
 * cannot wipe a newer one.
 */
package dev.messenger.prototype.calls;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.UiThreadUtil;

import dev.messenger.prototype.R;

import unnamed.CallAudioRouter;
import unnamed.ForegroundNotifier;
import unnamed.ForegroundServiceStarter;
import unnamed.PendingCallTimeout;
import unnamed.ReleaseTask;

/** Foreground service that keeps microphone (and camera for video calls) access during an active call. */
public final class LastCallAudioService extends Service {
  /**
   * Main-looper handler that runs deadlineTask; a posted timeout can only be cancelled through
   * removeCallbacks on this same handler.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * pendingCallId and pendingPromise form a pair that is always cleared together, here under the
   * class lock.
   */
  public static String pendingCallId;
  public static Promise pendingPromise;
  public static String activeCallId;
  /**
   * Only one deadline task is kept, and every replacement or clear first removes the previous one
   * from mainHandler.
   */
  public static PendingCallTimeout deadlineTask;
  public static boolean noDeadline;
  /**
   * Call this instance promoted; unlike the static activeCallId it stays with the instance, so
   * onDestroy can tell whether it still owns the shared state.
   */
  public String callId;

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    String incomingId = intent == null ? null : intent.getStringExtra("callId");
    boolean video = intent != null && intent.getBooleanExtra("video", false);
    long deadline = intent == null ? 0L : intent.getLongExtra("deadline", 0L);
    Promise promiseToResolve = null;

    // Taking the promise inside the lock means a concurrent endCall either rejects it first or
    // finds it already taken, so it is settled once. A start for another id while a request or
    // call exists returns without stopping the service.
    synchronized (LastCallAudioService.class) {
      if (incomingId != null && incomingId.equals(pendingCallId) && pendingPromise != null) {
        promiseToResolve = pendingPromise;
        pendingPromise = null;
        pendingCallId = null;
      } else if (pendingPromise == null && activeCallId == null) {
        stopSelf(startId);
        return START_NOT_STICKY;
      }
    }
    if (promiseToResolve == null) return START_NOT_STICKY;

    // A deadline of 0 means none. Any exception from here, including the expiry check, reaches the
    // catch, which rejects the promise and stops the service.
    try {
      // Never promote an already expired call.
      if (deadline != 0 && deadline <= System.currentTimeMillis()) {
        throw new IllegalStateException("Call expired");
      }

      NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        ForegroundServiceStarter.prepare();
        manager.createNotificationChannel(ForegroundServiceStarter.newActiveChannel(
          getString(R.string.lastcall_call_active_channel)
        ));
      }

      // Request code 86 keeps this PendingIntent separate from the setup service's, which uses 87
      // with the same launch intent.
      PendingIntent contentIntent = PendingIntent.getActivity(
        this,
        86,
        getPackageManager().getLaunchIntentForPackage(getPackageName()),
        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
      );
      Notification notification = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        ? ForegroundServiceStarter.newBuilder(this)
        : new Notification.Builder(this))
        .setSmallIcon(getApplicationInfo().icon)
        .setContentTitle(getString(R.string.lastcall_call_active_title))
        .setContentText(video ? getString(R.string.lastcall_call_active_video_text) : getString(R.string.lastcall_call_active_audio_text))
        .setOngoing(true)
        .setCategory(Notification.CATEGORY_CALL)
        .setContentIntent(contentIntent)
        .build();

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        int type = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE |
                   ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL;
        if (video) type |= ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
        ForegroundNotifier.startForegroundTyped(this, notification, type);
      } else {
        startForeground(851, notification);
      }

      // State is committed only after the foreground start succeeded, so a refused start never
      // becomes the active call.
      synchronized (LastCallAudioService.class) {
        activeCallId = incomingId;
        callId = incomingId;
        noDeadline = deadline == 0;
        if (deadlineTask != null) mainHandler.removeCallbacks(deadlineTask);
        deadlineTask = deadline != 0 ? new PendingCallTimeout(4, this, incomingId) : null;

        if (deadline != 0) {
          // Example: a deadline of now plus 5000 posts the task 5000 ms out; if the clock passed
          // the deadline after the check, Math.max clamps the delay to 0 and it runs at once.
          mainHandler.postDelayed(deadlineTask, Math.max(0, deadline - System.currentTimeMillis()));
        } else {
          UiThreadUtil.runOnUiThread(new ReleaseTask(incomingId, 3));
        }
      }

      CallAudioRouter.start(getApplicationContext(), incomingId);
      // The promise resolves only after foreground promotion and routing start have both returned
      // without throwing.
      promiseToResolve.resolve(true);
    } catch (Exception err) {
      promiseToResolve.reject("CALL_FGS_DENIED", "Android did not allow call microphone service");
      stopSelf();
    }
    return START_NOT_STICKY;
  }

  @Override public IBinder onBind(Intent intent) { return null; }

  @Override
  public void onDestroy() {
    // Routing is stopped by this instance's own id before the ownership check, even when a newer
    // call now holds activeCallId.
    String id = callId;
    if (id != null) CallAudioRouter.stop(id);
    synchronized (LastCallAudioService.class) {
      // Ignore a replaced start's deferred destroy. It must not wipe the newer call.
      if (id != null && id.equals(activeCallId)) {
        activeCallId = null;
        noDeadline = false;
        if (deadlineTask != null) mainHandler.removeCallbacks(deadlineTask);
        deadlineTask = null;
      }
    }
    stopForeground(STOP_FOREGROUND_REMOVE);
    super.onDestroy();
  }

  /**
   * Cancels the pending start or stops the active service for this call id.
   * Ids of other calls are ignored, so a stale end cannot stop another call.
   */
  public static synchronized void endCall(Context appContext, String id) {
    // id must not be null, since equals is called on it. shouldStop is taken before the clears
    // below, which would otherwise make both checks false.
    boolean shouldStop = id.equals(activeCallId) || id.equals(pendingCallId);
    if (id.equals(pendingCallId)) {
      if (pendingPromise != null) pendingPromise.reject("CALL_CANCELLED", "Call ended or audio service timed out");
      pendingPromise = null;
      pendingCallId = null;
    }
    if (id.equals(activeCallId)) {
      activeCallId = null;
      noDeadline = false;
      if (deadlineTask != null) mainHandler.removeCallbacks(deadlineTask);
      deadlineTask = null;
    }
    if (shouldStop) {
      CallAudioRouter.stop(id);
      // The resulting onDestroy finds activeCallId already cleared, so it only stops routing and
      // removes the notification.
      appContext.stopService(new Intent(appContext, LastCallAudioService.class));
    }
  }
}
