package unnamed;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Rational;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;

import dev.messenger.prototype.R;
import dev.messenger.prototype.pip.LastCallPipCloseReceiver;
import dev.messenger.prototype.pip.LastCallPipModule;

import java.lang.ref.WeakReference;

/**
 * Shared state for the JS and Android sides of call picture-in-picture.
 */
public abstract class PictureInPictureState {
    /**
     * Handler bound to the main looper.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The main activity that hosts the call.
     */
    public static WeakReference<Activity> activityRef = new WeakReference<>(null);
    /**
     * Application context used to emit state events.
     */
    public static Context appContext;
    /**
     * Id of the current call, or null if there is none.
     */
    public static String callId;
    /**
     * Whether picture-in-picture is enabled for the current call.
     */
    public static boolean enabled;
    /**
     * Reported to JS as the "transitioning" flag.
     */
    public static boolean transitioning;

    public static boolean pipRequested;
    /**
     * Whether the activity was already in picture-in-picture when the call was set.
     */
    public static boolean wasInPictureInPicture;
    /**
     * Whether the current call has ended.
     */
    public static boolean ended;
    /**
     * Width-to-height ratio of the picture-in-picture window.
     */
    public static double aspectRatio = 16.0 / 9.0;

    /**
     * Incremented whenever the call state changes.
     */
    public static long stateVersion;

    /**
     * Whether the tracked activity is resumed.
     */
    public static boolean isResumed;

    /**
     * The call ids that the call modules pass: 32 lowercase hex digits, or the same as a dashed UUID.
     */
    public static final String CALL_ID = "[a-f0-9]{32}|[a-f0-9]{8}(?:-[a-f0-9]{4}){3}-[a-f0-9]{12}";

    /**
     * Checks whether the app may enter picture-in-picture.
     *
     * @return true if the device supports it and the app op allows it
     */
    public static boolean isPictureInPictureAllowed(Context context) {
        if (!isPictureInPictureSupported(context)) {
            return false;
        }
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            return appOps != null
                    && appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    Process.myUid(),
                    context.getPackageName()
            ) == AppOpsManager.MODE_ALLOWED;
        } catch (RuntimeException ignored) {
            return false;
        }
    }

    /**
     * Pushes the current picture-in-picture params to the tracked activity.
     */
    public static void applyPictureInPictureParams() {
        Activity activity = activityRef.get();

        if (isActivityAlive(activity) && isPictureInPictureSupported(activity)) {
            try {
                activity.setPictureInPictureParams(buildPipParams(activity));
            } catch (RuntimeException ignored) {
            }
        }
    }

    /**
     * Updates the data about the current call.
     */
    public static void updateCall(
            ReactApplicationContext reactContext,
            Activity activity,
            String callId,
            boolean enabled,
            double width,
            double height
    ) {
        callId = callId != null && callId.matches(CALL_ID) ?
                callId :
                "";
        if (callId.isEmpty()) {
            ArgumentChecks.fail("Invalid call id");
            return;
        }

        appContext = reactContext.getApplicationContext();
        if (activity != null && activity.getClass().getName().equals(reactContext.getPackageName() + ".MainActivity")) {
            activityRef = new WeakReference<>(activity);
        }
        if (!callId.equals(PictureInPictureState.callId)) {
            PictureInPictureState.callId = callId;
            stateVersion++;
            wasInPictureInPicture = isInPictureInPictureMode(activityRef.get());
            ended = false;
            transitioning = false;
        }
        if (PictureInPictureState.enabled != enabled) {
            PictureInPictureState.enabled = enabled;
            stateVersion++;
        }
        if (Double.isFinite(width) &&
                Double.isFinite(height) &&
                width > 0.0 &&
                height > 0.0
        ) {
            aspectRatio = Math.max(0.42, Math.min(2.39, width / height));
        }

        applyPictureInPictureParams();
        emitState(false);
    }

    /**
     * @return true if the given activity is the tracked call activity.
     */
    public static boolean isCurrentActivity(Activity activity) {
        return activity != null && activity == activityRef.get();
    }

    /**
     * Sends the current state to JS.
     */
    public static void emitState(boolean closed) {
        if (appContext != null) {
            LastCallPipModule.emit(buildStateMap(appContext, closed));
        }
    }

    /**
     * Enters picture-in-picture for the given call.
     */
    public static void enterPictureInPicture(String expectedCallId) {
        Activity activity = activityRef.get();

        if (!isCallActive(expectedCallId) || !enabled || ended) {
            StateChecks.report("Video call is no longer active");
        } else if (!isActivityAlive(activity) || !isPictureInPictureAllowed(activity)) {
            StateChecks.report("Picture-in-picture is not available");
        } else if (
                !isInPictureInPictureMode(activity) &&
                        !activity.enterPictureInPictureMode(
                                buildPipParams(activity)
                        )
        ) {
            StateChecks.report("Android declined picture-in-picture");
        }
    }

    public static boolean isCallActive(String expectedCallId) {
        String requestedCallId = expectedCallId == null || !expectedCallId.matches(CALL_ID) ?
                "" :
                expectedCallId;
        return callId != null && callId.equals(requestedCallId);
    }

    /**
     * Builds the Android picture-in-picture params for the given activity.
     */
    public static PictureInPictureParams buildPipParams(Activity activity) {
        PictureInPictureParams.Builder builder = PipCompat.newBuilder().setAspectRatio(
                new Rational(
                        (int) Math.round(aspectRatio * 1000D),
                        1000
                )
        );
        Rect sourceRect = new Rect();
        if (activity.getWindow().getDecorView().getGlobalVisibleRect(sourceRect) && !sourceRect.isEmpty()) {
            PipCompat.setSourceRectHint(builder, sourceRect);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PictureInPictureParamsApi31.ensureAutoEnter(
                    builder.setAutoEnterEnabled(
                            enabled && callId != null && isPictureInPictureAllowed(activity)
                    )
            );
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && callId != null) {
            PendingIntent closeIntent = PendingIntent.getBroadcast(
                    activity,
                    861,
                    new Intent(
                            activity,
                            LastCallPipCloseReceiver.class
                    )
                            .setAction("dev.messenger.prototype.pip.CLOSE")
                            .setData(Uri.parse("lastcall-pip://close/" + callId))
                            .putExtra("callId", callId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
            );
            PipCompat.ensureRemoteActionSupport();
            RemoteAction closeAction = PipCompat.createRemoteAction(
                    Icon.createWithResource(activity, android.R.drawable.ic_menu_close_clear_cancel),
                    activity.getString(R.string.lastcall_call_end),
                    activity.getString(R.string.lastcall_call_end_video),
                    closeIntent
            );
            PipUtils.setActions(builder, closeAction);
        }

        return builder.build();
    }

    /**
     * Returns the current Android picture-in-picture mode.
     */
    public static boolean isInPictureInPictureMode(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                activity != null &&
                activity.isInPictureInPictureMode();
    }

    /**
     * Encodes the state for the JS event emitter.
     */
    public static WritableMap buildStateMap(Context context, boolean closed) {
        WritableMap result = Arguments.createMap();

        result.putString("callId", callId == null ? "" : callId);
        result.putBoolean("supported", isPictureInPictureSupported(context));
        result.putBoolean("allowed", isPictureInPictureAllowed(context));
        result.putBoolean("active", callId != null && isInPictureInPictureMode(activityRef.get()));
        result.putBoolean("enabled", callId != null && enabled);
        result.putBoolean("transitioning", callId != null && transitioning);
        result.putBoolean("closed", closed);

        return result;
    }

    /**
     * Checks whether the device can enter picture-in-picture at all.
     */
    public static boolean isPictureInPictureSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
    }

    /**
     * Checks that the activity is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null &&
                !activity.isFinishing() &&
                !activity.isDestroyed();
    }

    /**
     * Completes the ended call and closes possibly open picture-in-picture.
     */
    public static void endCall(Activity activity) {
        if (callId == null || ended) {
            return;
        }

        ended = true;
        transitioning = false;
        enabled = false;
        stateVersion++;

        applyPictureInPictureParams();
        emitState(true);

        if (isInPictureInPictureMode(activity) && isActivityAlive(activity)) {
            activity.finish();
        }
    }
}
