/*
 * A single startup test checks that the application loads the appmodules library and passes a
 * configuration change to every lifecycle listener and to each configuration callback. It also
 * checks that the app exposes an AppComponent and that the first package creates its three modules
 * in a fixed order. It then follows MainActivity from setup to destroy, checking that it is
 * tracked as the current resumed activity and that the splash stays up until the CONTENT_APPEARED
 * marker. Static registries that the test replaces are restored afterwards so that later tests see
 * the originals.
 */
package dev.messenger.prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.soloader.SoLoader;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppComponent;
import unnamed.AppLifecycleListener;
import unnamed.ConfigurationCallbacks;
import unnamed.LifecycleDispatcher;
import unnamed.PackageRegistry;
import unnamed.PictureInPictureState;
import unnamed.SplashCondition;
import unnamed.StartupMarkers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationAndActivityStartWithTheThreeModules() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        assertTrue(SoLoader.loaded.contains("appmodules"));
        assertTrue(LifecycleDispatcher.listeners != null);
        // The real listeners are saved here and put back after the check, because the field is
        // static and shared across tests.
        Iterable<AppLifecycleListener> registered = LifecycleDispatcher.listeners;
        List<Configuration> received = new ArrayList<>();
        int[] callbackRuns = {0};
        // Two listeners feed one list, so a single change should be recorded twice.
        LifecycleDispatcher.listeners = List.of(received::add, received::add);
        ConfigurationCallbacks.callbacks.add(() -> callbackRuns[0]++);
        Configuration config = new Configuration();
        // A single call reaches both listeners and runs the counting callback once.
        app.onConfigurationChanged(config);
        assertEquals(List.of(config, config), received);
        assertEquals(1, callbackRuns[0]);
        // The counting callback is removed so it won't run in later tests.
        ConfigurationCallbacks.callbacks.clear();
        LifecycleDispatcher.listeners = registered;
        assertTrue(app.getAppComponent() instanceof AppComponent);

        List<String> names = new ArrayList<>();
        // A fresh context is enough to list names; this order is what NotificationsTest and
        // PipTest rely on when they cast by index.
        for (NativeModule module : PackageRegistry.getPackages().get(0)
                .createNativeModules(new ReactApplicationContext(app))) {
            names.add(module.getName());
        }
        assertEquals(List.of("LastCallAudio", "LastCallNotifications", "LastCallPip"), names);
        System.out.println("MainApplication started; React modules: " + names);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // setup runs create, start and resume, so the activity becomes current and resumed in the
        // shared state.
        assertTrue(PictureInPictureState.isCurrentActivity(controller.get()));
        assertTrue(PictureInPictureState.isResumed);
        System.out.println("MainActivity resumed; splash kept on screen: " + new SplashCondition(26).shouldKeepOnScreen());
        assertTrue(new SplashCondition(26).shouldKeepOnScreen());
        // Logging this marker turns shouldKeepOnScreen false and sets contentAppeared.
        ReactMarker.logMarker("CONTENT_APPEARED");
        assertFalse(new SplashCondition(26).shouldKeepOnScreen());
        assertTrue(StartupMarkers.contentAppeared);

        controller.pause().stop().destroy();
        // After destroy, the activity is no longer the current one.
        assertFalse(PictureInPictureState.isCurrentActivity(controller.get()));
        System.out.println("MainActivity paused, stopped and destroyed");
    }
}
