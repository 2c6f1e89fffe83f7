/*
 * Runs the incoming-call notification as a foreground service and keeps the displayed call in
 * static fields shared with the call activity and the audio service. Starting the service does
 * nothing unless activeCall is already set; onStartCommand then posts a call notification whose
 * open, answer and decline PendingIntents carry the call id, nonce and expiry, which
 * matchCallFromIntent later checks against activeCall. Declining, endCallForUuid and a failed
 * start all go through endActiveCall, which clears activeCall, cancels the timeout, finishes the
 * activity, cancels notification 852 and stops the service. onDestroy repeats that cleanup only if
 * this instance still owns activeCall. Static helpers also report notification and channel status
 * and adjust the Telecom phone account.
 */
package dev.messenger.prototype.calls;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telecom.Connection;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.text.TextUtils;

import com.facebook.react.bridge.ReactApplicationContext;

import dev.messenger.prototype.R;

import io.wazo.callkeep.VoiceConnectionService;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Objects;

import unnamed.ArgumentChecks;
import unnamed.IncomingCallStyle;
import unnamed.ActivityOptionsHelper;
import unnamed.NotificationAccess;
import unnamed.ForegroundServiceStarter;
import unnamed.ChannelConfigurer;
import unnamed.ActivityTask;
import unnamed.IncomingCallState;
import unnamed.PersonCompat;
import unnamed.CallUiStatus;
import unnamed.NotificationBuilder;
import unnamed.IncomingChannels;

/** Foreground service coordinating the incoming call notification and UI lifecycle. */
public final class LastCallCallUiService extends Service {
    /** The call currently shown by the incoming call notification and activity. */
    public static volatile IncomingCallState activeCall;
    /** WeakReference to the call activity, used for explicit finish(). */
    public static volatile WeakReference<Activity> activityRef = new WeakReference<>(null);
    /** UUID of the call shown in the current activity, kept together with {@link #activityRef}. */
    public static volatile String activityCallId;
    public static final SecureRandom random = new SecureRandom();

    /** The call this service instance was started for. */
    public IncomingCallState currentCall;

    /**
     * Main-looper handler; each call's timeoutTask is removed from it when the call ends, and
     * removeCallbacks only affects tasks queued on this same handler.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding returns no interface.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The volatile field is read once so the null check and the later use refer to the same
        // call even if another thread replaces it.
        final IncomingCallState call = activeCall;
        if (call == null) {
            // stopSelf(startId) only stops the service if this is the most recent start request.
            stopSelf(startId);
            return START_NOT_STICKY;
        }

        // Kept so onDestroy can compare it with activeCall and tell whether this instance still
        // owns the call.
        currentCall = call;

        try {
            final Notification notification = buildCallNotification(call);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundServiceStarter.start(this, notification);
                return START_NOT_STICKY;
            }
            // Notification id 852 is the same id that endActiveCall and onDestroy cancel.
            startForeground(852, notification);
            return START_NOT_STICKY;
        } catch (Exception e) {
            // endActiveCall takes no lock itself, so the class monitor used by the static
            // synchronized methods is taken here; a notification that cannot be built or posted
            // ends the call rather than leaving it active with no UI.
            synchronized (LastCallCallUiService.class) {
                endActiveCall(this, call.callId);
                return START_NOT_STICKY;
            }
        }
    }

    @Override
    public final void onDestroy() {
        boolean isTransferred;
        synchronized (LastCallCallUiService.class) {
            // Ownership is by reference: this instance owns the call only while activeCall is
            // still the exact object it was started with.
            final boolean activeCallOwner = currentCall != null && activeCall == currentCall;
            // True when a different call has replaced activeCall, for example a new call started
            // before this instance was destroyed.
            isTransferred = activeCall != null && activeCall != currentCall;
            if (activeCallOwner) {
                if (currentCall.timeoutTask != null) {
                    mainHandler.removeCallbacks(currentCall.timeoutTask);
                }
                // Cleared first, so a later endActiveCall for the same id finds no active call and
                // returns.
                activeCall = null;
                // Finish the activity before the notification is removed so the full-screen
                // window cannot remain above the app after the call ends.
                LastCallCallUiService.finishCallActivity(currentCall.callId);
                final NotificationManager manager =
                        (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                if (manager != null) {
                    manager.cancel(852);
                }
            }
            // Dropped in every case so a repeated onDestroy cannot treat this instance as owner
            // again.
            currentCall = null;
        }

        if (!isTransferred) {
            // A new service instance can own activeCall while this one is still being destroyed;
            // leaving the foreground state here would affect that successor.
            stopForeground(STOP_FOREGROUND_REMOVE);
        }
        super.onDestroy();
    }

    /**
     * Binds the intent to a currently displayed call only when every value parsed from the untrusted
     * extras match {@link #activeCall}, including the nonce and its remaining validity window.
     */
    public static synchronized IncomingCallState matchCallFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }

        final String action = intent.getAction();
        // Only the three call actions built by createCallPendingIntent are accepted.
        if (!"dev.messenger.prototype.calls.action.INCOMING".equals(action)
                && !"dev.messenger.prototype.calls.action.ANSWER".equals(action)
                && !"dev.messenger.prototype.calls.action.DECLINE".equals(action)) {
            return null;
        }
        // Only intents addressed to the call activity are accepted; anything else is rejected
        // before the identity extras are read.
        final ComponentName component = intent.getComponent();
        if (component == null || !LastCallCallActivity.class.getName().equals(component.getClassName())) {
            return null;
        }

        // Read once under the class lock so every comparison below uses the same call.
        final IncomingCallState call = activeCall;
        if (call == null) {
            return null;
        }

        final String callId = intent.getStringExtra("uuid");
        final String nonce = intent.getStringExtra("nonce");
        final long expiresAt = intent.getLongExtra("expires", 0);
        // The expiry extra must equal the stored expiry exactly, not merely lie in the future, and
        // both the uuid and the nonce extras must be present.
        if (callId == null || nonce == null || !callId.equals(call.callId) || expiresAt != call.expiresAt) {
            return null;
        }
        // Example: with expiresAt 10000 and a current time of 10001 the intent is rejected even
        // though every extra matches.
        if (System.currentTimeMillis() > call.expiresAt) {
            return null;
        }

        final byte[] expected = call.nonce.getBytes(StandardCharsets.UTF_8);
        final byte[] provided = nonce.getBytes(StandardCharsets.UTF_8);
        // MessageDigest.isEqual takes time that does not depend on where the two byte arrays first
        // differ.
        return MessageDigest.isEqual(provided, expected) ? call : null;
    }

    /**
     * Registers the app's Connection Service phone account with Telecom as a self-managed account
     * unless Telecom already has it as one.
     *
     * @return {@code true} when the platform supports Connection Service and Telecom is available
     */
    public static boolean registerPhoneAccount(ReactApplicationContext context) {
        // CAPABILITY_SELF_MANAGED, checked below, only exists from Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        final TelecomManager telecomManager =
                (TelecomManager) context.getSystemService(Context.TELECOM_SERVICE);
        if (telecomManager == null) {
            return false;
        }
        final ComponentName component = new ComponentName(context, VoiceConnectionService.class);
        final android.content.pm.ApplicationInfo appInfo = context.getApplicationInfo();
        final CharSequence label;
        // The label is taken from labelRes when set, otherwise from nonLocalizedLabel, otherwise
        // "LastCall"; it becomes the handle id, so a different app label gives a different handle.
        if (appInfo.labelRes == 0) {
            final CharSequence nonLocalizedLabel = appInfo.nonLocalizedLabel;
            label = nonLocalizedLabel != null ? nonLocalizedLabel : "LastCall";
        } else {
            label = context.getString(appInfo.labelRes);
        }
        final PhoneAccountHandle handle = new PhoneAccountHandle(component, label.toString());
        final PhoneAccount selfManagedAccount = PhoneAccount.builder(handle, label)
                .setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED).build();
        try {
            final PhoneAccount existing = telecomManager.getPhoneAccount(handle);
            final boolean selfManaged = existing != null
                    && (existing.getCapabilities()
                    & PhoneAccount.CAPABILITY_SELF_MANAGED) != 0;
            // A missing account or one without the self-managed capability is registered as a
            // self-managed one; a self-managed account is left as it is.
            if (existing == null || !selfManaged) {
                telecomManager.registerPhoneAccount(selfManagedAccount);
            }
        } catch (SecurityException ignored) {
            // If reading the account throws SecurityException the handle is registered anyway,
            // and any failure of that is swallowed.
            try {
                telecomManager.registerPhoneAccount(selfManagedAccount);
            } catch (Exception ignored2) {
                // Nothing recoverable here.
            }
        }
        // Reached whenever Telecom is available, whichever branch above ran.
        return true;
    }

    /**
     * Reports whether notifications, the incoming call channel and full-screen intents are
     * currently usable, creating the channel first when it is missing.
     */
    public static CallUiStatus getCallUiStatus(ReactApplicationContext context) {
        final CallUiStatus status = new CallUiStatus();
        final int sdk = Build.VERSION.SDK_INT;
        // The full-screen intent permission applies from API 34.
        status.fullScreenPermissionRequired = sdk >= 34;
        final NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        status.notificationsEnabled =
                new NotificationAccess(context).notificationManager.areNotificationsEnabled();
        // Before O there are no channels or full-screen restrictions to check, so both are
        // reported as usable.
        if (sdk < Build.VERSION_CODES.O) {
            status.channelEnabled = true;
            status.fullScreenIntentAllowed = true;
            return status;
        }
        if (manager != null) {
            // The channel is created first so a fresh install reports the new channel instead of a
            // missing one.
            createIncomingChannel(context);
            final NotificationChannel channel = IncomingChannels.find(manager);
            // IMPORTANCE_NONE means the channel is blocked in settings.
            status.channelEnabled = channel != null
                    && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
            // Below 34 full-screen intents need no separate grant, so canUseFullScreenIntent is
            // only asked from 34 on.
            status.fullScreenIntentAllowed = sdk < 34 || manager.canUseFullScreenIntent();
            return status;
        }
        // Without a NotificationManager neither the channel nor full-screen use can be confirmed.
        status.channelEnabled = false;
        status.fullScreenIntentAllowed = false;
        return status;
    }

    /**
     * Ends the active call if {@code callId} matches it; otherwise does nothing, so repeated
     * calls after the first one are no-ops.
     */
    public static synchronized void endCallForUuid(Context context,
                                                   String callId) {
        // The null checks come first so a null callId or no active call never reaches equals;
        // endActiveCall repeats the id match.
        if (activeCall != null && callId != null && activeCall.callId.equals(callId)) {
            endActiveCall(context, callId);
        }
    }

    /**
     * Clears the active call, finishes its activity, removes the notification and stops the
     * service.
     *
     * @param callId {@link IncomingCallState#callId} of the call; nothing happens unless it
     *               matches the active call.
     */
    public static void endActiveCall(Context context,
                                     String callId) {
        // Read once so the match and the cleanup below act on the same call.
        final IncomingCallState call = activeCall;
        if (call == null || !call.callId.equals(callId)) {
            return;
        }
        // Cleared before the side effects so a second call with the same id returns at the check
        // above.
        activeCall = null;
        if (call.timeoutTask != null) {
            mainHandler.removeCallbacks(call.timeoutTask);
        }
        // Finish the activity before removing the notification so the fullscreen
        // window cannot remain above the user after the call ends.
        finishCallActivity(call.callId);
        final NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(852);
        }
        // Stopping the service runs onDestroy; activeCall is now null there, so that instance is
        // not the owner, is not transferred, and leaves the foreground state.
        context.stopService(new Intent(context, LastCallCallUiService.class));
    }

    /**
     * Finishes the active {@link LastCallCallActivity}, if one is running, and clears the WeakReference.
     * Called from {@link LastCallCallUiService#onDestroy} and {@link #endActiveCall}.
     *
     * <p>Does nothing when the {@code callId} does not match the activity's {@code callId}.
     *
     * @param callId UUID of the call being stopped. Must match {@link #activityCallId} so
     *               a stale callId from a previous call does not dismiss an unrelated activity.
     */
    public static void finishCallActivity(String callId) {
        final Activity activity = activityRef.get();
        // An activity left from an earlier call keeps its own activityCallId, so a stale id does
        // not finish it.
        if (activity == null || callId == null || !callId.equals(activityCallId)) {
            return;
        }

        // The reference and id are cleared before finishing is posted, so a second call for the
        // same id returns early.
        activityRef.clear();
        activityCallId = null;
        // runOnUiThread runs the task at once when already on the UI thread, otherwise posts it
        // there.
        activity.runOnUiThread(new ActivityTask(activity, 3));
    }

    /**
     * @param call the call being declined. If it is no longer the currently displayed call the
     *             action is ignored, which prevents a stale notification decline from ending a
     *             different current call.
     */
    public static synchronized void declineCall(IncomingCallState call) {
        // Reference comparison: a decline for a call object that is no longer displayed is
        // ignored.
        if (activeCall != call) {
            return;
        }

        final Context context = call.context;
        final String callId = call.callId;
        // The audio service's static fields are read under its class lock so they do not change
        // between the two checks.
        synchronized (LastCallAudioService.class) {
            // The audio call is ended unless the audio service has noDeadline set for this same
            // call id.
            if (!(LastCallAudioService.noDeadline && callId.equals(LastCallAudioService.activeCallId))) {
                LastCallAudioService.endCall(context, callId);
            }
        }
        // From O the Telecom connection for the call is rejected if one exists; earlier versions
        // send the decline to the audio module.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Connection connection = VoiceConnectionService.getConnection(call.callId);
            if (connection != null) {
                connection.onReject();
            }
        } else {
            dispatchAudioAction(call.callId, "dev.messenger.prototype.calls.action.DECLINE");
        }
        // The call UI is always torn down last, whichever path handled the audio.
        endActiveCall(call.context, call.callId);
    }

    public static void dispatchAudioAction(String callId, String action) {
        // ANSWER maps to "answer" and DECLINE to "end"; any other action, INCOMING included, is
        // ignored.
        if ("dev.messenger.prototype.calls.action.ANSWER".equals(action)) {
            LastCallAudioModule.dispatch(callId, "answer");
        } else if ("dev.messenger.prototype.calls.action.DECLINE".equals(action)) {
            LastCallAudioModule.dispatch(callId, "end");
        }
    }

    public static void createIncomingChannel(Context context) {
        // Notification channels exist only from Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        final NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }

        final NotificationChannel existing = IncomingChannels.find(manager);
        if (existing != null) {
            // Android locks these fields after creation.
            return;
        }

        IncomingChannels.prepare();
        final NotificationChannel channel = IncomingChannels.newChannel(
                context.getString(R.string.lastcall_call_incoming_channel));
        channel.setDescription(context.getString(R.string.lastcall_call_incoming_desc));
        // The default ringtone is played with ringtone usage rather than the normal notification
        // sound.
        channel.setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE),
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build());
        ChannelConfigurer.setPublicLockscreenVisibility(channel);
        ChannelConfigurer.enableVibration(channel);
        ChannelConfigurer.setBypassDnd(channel);
        manager.createNotificationChannel(channel);
    }

    public final Notification buildCallNotification(IncomingCallState call) {
        // Base request codes 1, 2 and 3 keep the open, answer and decline PendingIntents of one
        // call distinct.
        final var openIntent = createCallPendingIntent(call, "dev.messenger.prototype.calls.action.INCOMING", 1);
        final var displayName = call.displayName;

        final var answerIntent = createCallPendingIntent(call, "dev.messenger.prototype.calls.action.ANSWER", 2);
        final var declineIntent = createCallPendingIntent(call, "dev.messenger.prototype.calls.action.DECLINE", 3);

        // The channel id is only passed from O, where channels exist.
        final var builder =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? new NotificationBuilder(this, "lastcall-incoming-calls")
                        : new NotificationBuilder(this, null);
        builder.notification.icon = getApplicationInfo().icon;
        builder.contentTitle = NotificationBuilder.limitLength("LastCall");
        builder.contentText = NotificationBuilder.limitLength(
                getString(R.string.lastcall_call_incoming_text, displayName));
        builder.notification.when = call.startedAt;
        builder.showWhen = true;
        builder.category = Notification.CATEGORY_CALL;
        builder.priority = Notification.PRIORITY_MAX;
        builder.visibility = Notification.VISIBILITY_PUBLIC;
        // Ongoing and not auto-cancelled, so the notification is not dismissed by tapping or
        // swiping while the call is pending.
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        builder.setFlag(Notification.FLAG_AUTO_CANCEL, false);
        // Android shows the full-screen intent directly when the device is locked, or as a
        // heads-up notification otherwise.
        builder.contentIntent = openIntent;
        // The same intent opens the call activity from a tap and as the full-screen window.
        builder.fullScreenIntent = openIntent;
        builder.setFlag(Notification.FLAG_HIGH_PRIORITY, true);

        // API 31+: CallStyle provides structured caller identity and lock-screen answer/decline actions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final var callerPerson = new PersonCompat();
            callerPerson.name = displayName;
            // From S both action intents are required by the call style and checked before it is
            // built.
            Objects.requireNonNull(declineIntent, "declineIntent is required");
            Objects.requireNonNull(answerIntent, "answerIntent is required");
            final var style = new IncomingCallStyle();
            // An empty display name goes to ArgumentChecks.fail and the method returns null
            // instead of a notification.
            if (TextUtils.isEmpty(displayName)) {
                ArgumentChecks.fail("person must have a non-empty a name");
                return null;
            }
            // 1 = incoming call
            style.callType = 1;
            style.person = callerPerson;
            style.answerIntent = answerIntent;
            style.declineIntent = declineIntent;
            builder.setStyle(style);
            // Show the notification immediately instead of deferring it for the foreground service.
            builder.foregroundServiceBehavior = Notification.FOREGROUND_SERVICE_IMMEDIATE;
        } else {
            // Before S there is no call style, so decline and answer are added as plain actions,
            // decline first.
            builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, declineIntent, getString(R.string.lastcall_decline));
            builder.addAction(android.R.drawable.ic_menu_call, answerIntent, getString(R.string.lastcall_answer));
        }

        // Every setting above is applied by the builder only at this point.
        return builder.build();
    }

    /**
     * Creates a {@link PendingIntent} which opens the call UI with an {@code action} and {@code callId}.
     *
     * <p>On Android API 34+, a background activity start mode is set on the PendingIntent's
     * options so the notification may launch the call UI from the background.
     *
     * @param action          the incoming, answer or decline call action.
     * @param baseRequestCode Base request code distinguishing incoming/answer/decline intents.
     *                        Added to {@code call.callId.hashCode() * 31}
     *                        so notifications for different calls cannot reuse each other's PendingIntent.
     */
    public final PendingIntent createCallPendingIntent(
            IncomingCallState call,
            String action,
            int baseRequestCode
    ) {
        // matchCallFromIntent reads back the uuid, nonce and expires extras; name and video are
        // passed to the activity but not checked there.
        Intent intent =
                new Intent(this, LastCallCallActivity.class)
                        .setAction(action)
                        .putExtra("uuid", call.callId)
                        .putExtra("name", call.displayName)
                        .putExtra("video", call.video)
                        .putExtra("nonce", call.nonce)
                        .putExtra("expires", call.expiresAt);

        // The same baseRequestCode constant would cause PendingIntent.FLAG_UPDATE_CURRENT to overwrite previous
        // notification's PendingIntents.
        final int requestCode = call.callId.hashCode() * 31 + baseRequestCode;
        // Example: a callId hashCode of 1000 gives request codes 31001, 31002 and 31003; the int
        // arithmetic wraps on overflow. From API 34 a background activity start mode is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            final var options = ActivityOptions.makeBasic();
            // MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (3) on API 36+,
            // MODE_BACKGROUND_ACTIVITY_START_ALLOWED (1) before.
            final int behavior = Build.VERSION.SDK_INT >= 36 ? 3 : 1;
            ActivityOptionsHelper.setBackgroundStartMode(options, behavior);
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with
            // the same request code, and FLAG_IMMUTABLE stops the sender from changing them.
            return PendingIntent.getActivity(this, requestCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE,
                    options.toBundle());
        }
        // Below API 34 no options bundle is passed.
        return PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
