/*
 * Tests the incoming call UI under Robolectric: the call UI foreground service and its full-screen
 * activity, the checks on call ids and deadlines, status and settings calls, and the call setup
 * service. Each test gets a fresh module from the first registered package. Call state is read
 * from static fields on the services, and emitted events from the context's emitted list. Looper
 * time is advanced with idleFor to check time limits.
 */
package dev.messenger.prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.telecom.TelecomManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import dev.messenger.prototype.calls.LastCallAudioModule;
import dev.messenger.prototype.calls.LastCallCallActivity;
import dev.messenger.prototype.calls.LastCallCallSetupService;
import dev.messenger.prototype.calls.LastCallCallUiService;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PackageRegistry;

@RunWith(RobolectricTestRunner.class)
public class CallUiTest {
    static final String CALL = "0123abcd-0123-4567-89ab-0123456789ab";
    Application app;
    ReactApplicationContext ctx;
    LastCallAudioModule module;

    @Before
    public void createModule() {
        app = RuntimeEnvironment.getApplication();
        ctx = new ReactApplicationContext(app);
        module = (LastCallAudioModule) PackageRegistry.getPackages().get(0).createNativeModules(ctx).get(0);
    }

    /**
     * Reads the value straight after the call, so showCallUi has to resolve before it returns. The
     * caller name is always "Ada".
     */
    boolean show(String callId, long deadline) {
        Promise promise = new Promise();
        module.showCallUi(callId, "Ada", true, deadline, promise);
        return (Boolean) promise.value;
    }

    /**
     * Checks that the next started service is the call UI service and runs it. It must post
     * foreground notification 852, which is returned.
     */
    Notification runCallUiService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LastCallCallUiService.class.getName(), started.getComponent().getClassName());
        LastCallCallUiService service =
            Robolectric.buildService(LastCallCallUiService.class, started).create().startCommand(0, 1).get();
        assertEquals(852, shadowOf(service).getLastForegroundNotificationId());
        return shadowOf(service).getLastForegroundNotification();
    }

    /**
     * Launches the activity from the intent saved in the notification's full-screen PendingIntent,
     * taking it through create, start and resume.
     */
    LastCallCallActivity openCallActivity(Notification notification) {
        Intent opened = shadowOf(notification.fullScreenIntent).getSavedIntent();
        return Robolectric.buildActivity(LastCallCallActivity.class, opened).setup().get();
    }

    /**
     * Returns the second element of the most recent emitted entry, the payload that the tests
     * compare with a map.
     */
    Object lastEvent() {
        return ctx.emitted.get(ctx.emitted.size() - 1)[1];
    }

    @Test
    public void incomingCallIsAnsweredFromItsFullScreenActivity() {
        assertTrue(show(CALL, System.currentTimeMillis() + 20000));
        Notification notification = runCallUiService();
        assertNotNull(notification.fullScreenIntent);
        LastCallCallActivity activity = openCallActivity(notification);
        assertEquals(CALL, activity.callId);

        activity.answerButton.performClick();
        assertEquals(Map.of("callUUID", CALL, "action", "answer"), lastEvent());
        // Ends the call so that the static activeCall does not carry over into later tests.
        LastCallCallUiService.endCallForUuid(app, CALL);
    }

    @Test
    public void declineEndsTheCallAndDismissRemovesIt() {
        assertTrue(show(CALL, System.currentTimeMillis() + 20000));
        LastCallCallActivity activity = openCallActivity(runCallUiService());
        // Declining emits "end", clears the active call and stops the service. Dismissing a call
        // shown again also clears it.
        activity.endButton.performClick();
        assertEquals(Map.of("callUUID", CALL, "action", "end"), lastEvent());
        assertNull(LastCallCallUiService.activeCall);
        assertNotNull(shadowOf(app).getNextStoppedService());

        assertTrue(show(CALL, System.currentTimeMillis() + 20000));
        module.dismissCallUi(CALL);
        assertNull(LastCallCallUiService.activeCall);
    }

    @Test
    public void callIdsAndDeadlinesThatFailTheChecksAreRefused() {
        long deadline = System.currentTimeMillis() + 20000;
        // Only the exact lowercase, dashed form is accepted: the uppercase form and the form
        // without dashes are both refused, as is a deadline already past.
        assertFalse(show(CALL.toUpperCase(), deadline));
        assertFalse(show(CALL.replace("-", ""), deadline));
        assertFalse(show(CALL, System.currentTimeMillis() - 1));
        assertNull(LastCallCallUiService.activeCall);

        assertTrue(show(CALL, deadline));
        // The deadline is 20 seconds ahead and 31 seconds pass, so the test shows only that the
        // call is gone by then. The message states a 30-second cap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertNull("the incoming call UI lasts at most 30 seconds", LastCallCallUiService.activeCall);
    }

    @Test
    public void statusAndSettingsComeFromTheNotificationManager() {
        Promise status = new Promise();
        module.callUiStatus(status);
        Map<?, ?> map = (Map<?, ?>) status.value;
        // Under this environment, both supported and channel report true. The notifications flag
        // matches whatever NotificationManager reports.
        assertEquals(true, map.get("supported"));
        assertEquals(true, map.get("channel"));
        assertEquals(app.getSystemService(NotificationManager.class).areNotificationsEnabled(),
            map.get("notifications"));
        assertEquals(true, map.get("specialAccessRequired"));

        Promise opened = new Promise();
        module.openFullScreenCallSettings(opened);
        assertEquals(true, opened.value);
        // Opening full-screen settings resolves true and starts an activity with this action.
        assertEquals("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
            shadowOf(app).getNextStartedActivity().getAction());
        module.openCallUiSettings();
        assertNotNull(shadowOf(app).getNextStartedActivity());

        Promise accounts = new Promise();
        // Preparing accounts resolves true and leaves exactly one self-managed phone account
        // registered.
        module.prepareCallAccounts(accounts);
        assertEquals(true, accounts.value);
        assertEquals(1, app.getSystemService(TelecomManager.class).getSelfManagedPhoneAccounts().size());
    }

    @Test
    public void callSetupServiceRunsUntilItsDeadlineOrStop() {
        String callId = "0123456789abcdef0123456789abcdef";
        // The deadline is 60 seconds ahead. Running the setup service must post foreground
        // notification 853.
        module.startCallSetup(callId, System.currentTimeMillis() + 60000);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LastCallCallSetupService.class.getName(), started.getComponent().getClassName());
        LastCallCallSetupService service =
            Robolectric.buildService(LastCallCallSetupService.class, started).create().startCommand(0, 1).get();
        assertEquals(853, shadowOf(service).getLastForegroundNotificationId());
        // Stopping removes the call's timer and stops the service.
        module.stopCallSetup(callId);
        assertFalse(LastCallCallSetupService.pendingTimers.containsKey(callId));
        assertNotNull(shadowOf(app).getNextStoppedService());

        module.startCallSetup(callId, System.currentTimeMillis() + 60000);
        // The timer is registered by startCallSetup alone, without the service being run again.
        assertTrue(LastCallCallSetupService.pendingTimers.containsKey(callId));
        // The timer is gone after 31 seconds even though the deadline is 60 seconds away, so an
        // earlier limit ends the setup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertFalse(LastCallCallSetupService.pendingTimers.containsKey(callId));
        assertNotNull(shadowOf(app).getNextStoppedService());
    }
}
