/*
 * Robolectric tests cover the picture-in-picture module, the third module of the first package, on
 * a resumed MainActivity with the feature enabled. configure records a call id, and getState
 * reports it with supported and enabled flags. enter puts the activity into picture-in-picture,
 * the close broadcast finishes the activity and marks the shared PictureInPictureState as ended,
 * and clear emits an event with an empty call id. Ids that don't match the configured call give
 * the CALL_PIP error code and leave the shared state untouched.
 */
package dev.messenger.prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import dev.messenger.prototype.pip.LastCallPipCloseReceiver;
import dev.messenger.prototype.pip.LastCallPipModule;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PackageRegistry;
import unnamed.PictureInPictureState;

@RunWith(RobolectricTestRunner.class)
public class PipTest {
    /**
     * The hyphen-free form of this id is still accepted by configure, while enter, close and clear
     * with the hyphenated form don't match it.
     */
    static final String CALL = "0123abcd-0123-4567-89ab-0123456789ab";
    Application app;
    ReactApplicationContext ctx;
    LastCallPipModule module;
    MainActivity activity;

    @Before
    public void createModule() {
        app = RuntimeEnvironment.getApplication();
        // The feature flag is what lets getState report supported as true.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
        ctx = new ReactApplicationContext(app);
        module = (LastCallPipModule) PackageRegistry.getPackages().get(0).createNativeModules(ctx).get(2);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Resuming the context with the activity gives the module the activity that enter acts on.
        ctx.onHostResume(activity);
    }

    Promise configure(String callId) {
        Promise promise = new Promise();
        // Returns the promise itself, not its value, so tests can check its rejection code as well
        // as its value.
        module.configure(callId, true, 720, 1280, promise);
        return promise;
    }

    Map<?, ?> lastEvent() {
        // Index 1 of the newest emitted entry is its payload map.
        return (Map<?, ?>) ctx.emitted.get(ctx.emitted.size() - 1)[1];
    }

    @Test
    public void configuredCallEntersPictureInPictureAndTheCloseActionEndsIt() {
        configure(CALL);
        Promise state = new Promise();
        module.getState(state);
        Map<?, ?> map = (Map<?, ?>) state.value;
        assertEquals(CALL, map.get("callId"));
        assertEquals(true, map.get("supported"));
        assertEquals(true, map.get("enabled"));

        Promise entered = new Promise();
        module.enter(CALL, entered);
        // A null code means enter did not reject.
        assertTrue(entered.code == null);
        assertTrue(activity.isInPictureInPictureMode());
        // The mode-change callback is invoked by hand, after which the last event reports active
        // as true.
        activity.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals(true, lastEvent().get("active"));

        // The broadcast's action and callId match the configured call, so the receiver emits
        // closed, sets ended in the shared state and finishes the activity.
        new LastCallPipCloseReceiver().onReceive(app,
            new Intent("dev.messenger.prototype.pip.CLOSE").putExtra("callId", CALL));
        assertEquals(true, lastEvent().get("closed"));
        assertTrue(PictureInPictureState.ended);
        assertTrue("a call in picture-in-picture closes its window", activity.isFinishing());

        // Clearing the configured call emits a final event whose callId is empty.
        module.clear(CALL);
        assertEquals("", lastEvent().get("callId"));
    }

    @Test
    public void wrongCallIdsAreRefused() {
        // An id that isn't in call-id form is rejected with CALL_PIP.
        assertEquals("CALL_PIP", configure("not-a-call").code);
        configure(CALL.replace("-", ""));
        Promise entered = new Promise();
        // enter compares ids exactly, so the hyphenated CALL doesn't match the hyphen-free id just
        // configured.
        module.enter(CALL, entered);
        assertEquals("CALL_PIP", entered.code);

        // Neither the close broadcast nor clear with the hyphenated id acts on the configured
        // call, so the static callId is kept and ended stays false.
        new LastCallPipCloseReceiver().onReceive(app,
            new Intent("dev.messenger.prototype.pip.CLOSE").putExtra("callId", CALL));
        module.clear(CALL);
        assertEquals(CALL.replace("-", ""), PictureInPictureState.callId);
        assertTrue(!PictureInPictureState.ended);
        // Clearing with the configured id leaves the static state free of this call for later
        // tests.
        module.clear(CALL.replace("-", ""));
    }
}
