/*
 * Runs the call audio module under Robolectric. It covers the audio foreground service's start and
 * stop, the reasons start is refused, audio route listing and switching, and how wake and host
 * holds keep headless apps registered. The module is the first native module of the first
 * registered package. Start promises settle only once the started service is run, or once a
 * timeout expires on the main looper. Most assertions read the static state on
 * LastCallAudioService and CallAudioRouter directly.
 */
package dev.messenger.prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import dev.messenger.prototype.calls.LastCallAudioModule;
import dev.messenger.prototype.calls.LastCallAudioService;
import dev.messenger.prototype.calls.LastCallCallUiService;
import dev.messenger.prototype.calls.LastCallHeadlessAppLoader;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CallAudioRouter;
import unnamed.InstanceCallback;
import unnamed.LoaderListener;
import unnamed.PackageRegistry;
import unnamed.ReactInstanceConfig;

@RunWith(RobolectricTestRunner.class)
public class CallAudioTest {
    static final String CALL = "00112233445566778899aabbccddeeff";
    Application app;
    ReactApplicationContext ctx;
    LastCallAudioModule module;
    AudioManager audio;

    @Before
    public void createModule() {
        app = RuntimeEnvironment.getApplication();
        ctx = new ReactApplicationContext(app);
        module = (LastCallAudioModule) PackageRegistry.getPackages().get(0).createNativeModules(ctx).get(0);
        audio = app.getSystemService(AudioManager.class);
    }

    /**
     * Passes false as the second argument. The caller reads promise.value or promise.code
     * directly, or waits with await.
     */
    Promise start(String callId) {
        Promise promise = new Promise();
        module.start(callId, false, promise);
        return promise;
    }

    /**
     * Checks that the next started service is the audio service, then runs its create and start
     * command with that same intent. This is what settles a pending start promise.
     */
    LastCallAudioService runAudioService() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LastCallAudioService.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildService(LastCallAudioService.class, started).create().startCommand(0, 1).get();
    }

    /**
     * Idles the main looper so that posted work runs before the check. A rejection's code is
     * returned in the same way as a resolved value.
     */
    Object await(Promise promise) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(promise.settled);
        return promise.code != null ? promise.code : promise.value;
    }

    @Test
    public void callAudioStartsInItsForegroundServiceAndStops() {
        // Without this grant, start is refused with CALL_MIC_DENIED, as the next test shows.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Promise promise = start(CALL);
        runAudioService();
        assertEquals(true, promise.value);
        assertEquals(CALL, LastCallAudioService.activeCallId);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());

        // Activating call audio removes any deadline: the flag is set and no deadline task
        // remains.
        module.activateCallAudio(CALL);
        assertTrue(LastCallAudioService.noDeadline);
        assertNull(LastCallAudioService.deadlineTask);

        module.stop(CALL);
        assertNull(LastCallAudioService.activeCallId);
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertEquals(LastCallAudioService.class.getName(),
            shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void startIsRefusedWithoutMicrophoneWhileBusyOrForAnExpiredIncomingCall() {
        // These checks run in order: first no microphone, then the dashed id, which is refused as
        // expired even with the permission.
        assertEquals("CALL_MIC_DENIED", start(CALL).code);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals("CALL_EXPIRED", start("0123abcd-0123-4567-89ab-0123456789ab").code);

        // The first start stays pending because no service is run. A second start for the same
        // call is therefore refused as busy.
        Promise first = start(CALL);
        assertEquals("CALL_BUSY", start(CALL).code);
        // Six seconds of looper time is enough for the pending start to be cancelled and cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("a start that no service takes up times out", "CALL_CANCELLED", first.code);
        assertNull(LastCallAudioService.pendingPromise);
    }

    @Test
    public void routesAreListedAndSwitched() throws InterruptedException {
        AudioDeviceInfo earpiece = AudioDeviceInfoBuilder.newBuilder()
            .setType(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE).build();
        AudioDeviceInfo speaker = AudioDeviceInfoBuilder.newBuilder()
            .setType(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER).build();
        // Sets the speaker's port handle id to 7 through reflection, so the speaker has its own id
        // to select.
        Object handle = ReflectionHelpers.getField(ReflectionHelpers.getField(speaker, "mPort"), "mHandle");
        ReflectionHelpers.setField(handle, "mId", 7);
        shadowOf(audio).setAvailableCommunicationDevices(List.of(earpiece, speaker));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        start(CALL);
        runAudioService();

        Promise routes = new Promise();
        module.getCallAudioRoutes(CALL, routes);
        Map<?, ?> state = (Map<?, ?>) await(routes);
        assertEquals(true, state.get("active"));
        assertEquals(2, ((List<?>) state.get("routes")).size());

        String speakerId = Integer.toString(speaker.getId());
        Promise switched = new Promise();
        module.setCallAudioRoute(CALL, speakerId, switched);
        await(switched);
        // The returned routes mark as selected exactly the entry whose kind is "speaker".
        assertEquals(speaker.getType(), audio.getCommunicationDevice().getType());
        for (Object route : (List<?>) ((Map<?, ?>) switched.value).get("routes")) {
            Map<?, ?> entry = (Map<?, ?>) route;
            assertEquals(entry.get("kind").equals("speaker"), entry.get("selected"));
        }

        Promise refused = new Promise();
        module.setCallAudioRoute(CALL, "999999", refused);
        // An id that matches no device is rejected with CALL_AUDIO_ROUTE.
        assertEquals("CALL_AUDIO_ROUTE", await(refused));

        String other = "ffeeddccbbaa99887766554433221100";
        // Starts a second call from a background thread. The join and the idle let its posted work
        // finish before the check.
        Thread starter = new Thread(() -> CallAudioRouter.start(app, other));
        starter.start();
        starter.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(CallAudioRouter.isActiveCall(other));
        // After the emitted events are cleared, one device change must give exactly one event. Two
        // events would mean the replaced call's listener still fires.
        ctx.emitted.clear();
        shadowOf(audio).callOnCommunicationDeviceChangedListeners(speaker);
        assertEquals("the replaced call's listener is gone", 1, ctx.emitted.size());
        CallAudioRouter.stop(other);
        module.stop(CALL);
    }

    @Test
    public void holdsKeepHeadlessAppsUntilReleased() {
        // The listener records success, and the instance callback records that an already running
        // app was reused.
        LastCallHeadlessAppLoader loader = new LastCallHeadlessAppLoader();
        boolean[] completed = new boolean[2];
        LoaderListener listener = (success, error) -> completed[0] = success;
        InstanceCallback callback = () -> completed[1] = true;
        loader.initialize(app, new ReactInstanceConfig("LastCallTask"), callback, listener);
        assertTrue(completed[0]);
        assertTrue(loader.isTaskRegistered("LastCallTask"));
        loader.initialize(app, new ReactInstanceConfig("LastCallTask"), callback, listener);
        assertTrue("a running app is not loaded twice", completed[1]);

        // Takes both holds. The wake hold's deadline is 60 seconds ahead, so the wake lock is
        // acquired.
        module.holdHost(CALL);
        Promise held = new Promise();
        module.holdWakeHost(CALL, System.currentTimeMillis() + 60000, held);
        assertEquals(true, await(held));
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());

        // A scheduled task stays registered while either hold remains, and is removed only after
        // both are released.
        loader.scheduleTask("LastCallTask");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(loader.isTaskRegistered("LastCallTask"));
        module.releaseWakeHost(CALL);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(lock.isHeld());
        assertTrue("the host hold still keeps it", loader.isTaskRegistered("LastCallTask"));
        module.releaseHost(CALL);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loader.isTaskRegistered("LastCallTask"));

        Promise late = new Promise();
        // A deadline 1 ms in the past resolves false.
        module.holdWakeHost(CALL, System.currentTimeMillis() - 1, late);
        assertEquals(false, await(late));
    }
}
