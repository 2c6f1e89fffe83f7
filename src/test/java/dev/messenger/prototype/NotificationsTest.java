/*
 * Robolectric tests drive the notifications native module through prepare, show, contains and
 * getInitialNotification, and read each result from the Promise's public value field. The module
 * is taken from the first registered package. The tests check that a posted preview carries the
 * sender title and body. They check that a tap emits and stores its conversation route just once,
 * and that a resumed activity's launch intent counts as the initial notification. They also check
 * that malformed ids, conversations and scopes, an oversized body and a denied notification
 * permission each give false.
 */
package dev.messenger.prototype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;

import dev.messenger.prototype.notifications.LastCallNotificationsModule;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PackageRegistry;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    /**
     * Each value is built by repeating a hex pair, so "ab".repeat(32) adds 64 characters; the
     * refusal test derives its bad values by uppercasing or halving these.
     */
    static final String ID = "lastcall-message-" + "ab".repeat(32);
    static final String DM = "dm:" + "cd".repeat(32);
    static final String SCOPE = "ef".repeat(32);
    Application app;
    ReactApplicationContext ctx;
    LastCallNotificationsModule module;
    NotificationManager manager;

    @Before
    public void createModule() {
        app = RuntimeEnvironment.getApplication();
        ctx = new ReactApplicationContext(app);
        // The cast depends on the module order of createNativeModules, which StartTest pins as
        // audio, notifications, picture-in-picture, so index 1 is this module.
        module = (LastCallNotificationsModule)
            PackageRegistry.getPackages().get(0).createNativeModules(ctx).get(1);
        manager = app.getSystemService(NotificationManager.class);
        // The permission is granted before each test so that prepare can succeed; the refusal test
        // revokes it to see prepare fail.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /**
     * The title is fixed at "Ada", and the value returned is whatever the module resolved, a
     * Boolean in these tests.
     */
    Object show(String id, String body, String conversation, String scope) {
        Promise promise = new Promise();
        module.show(id, "Ada", body, conversation, scope, promise);
        return promise.value;
    }

    /**
     * Accepts a method reference or lambda that settles the given promise, so any promise-taking
     * module method can be called in one expression.
     */
    Object call(java.util.function.Consumer<Promise> method) {
        Promise promise = new Promise();
        method.accept(promise);
        return promise.value;
    }

    @Test
    public void previewIsPostedFoundAndItsTapOpensTheConversationOnce() {
        assertEquals(true, call(module::prepare));
        // A successful prepare leaves the preview channel as the manager's first channel.
        assertEquals("lastcall-message-previews", manager.getNotificationChannels().get(0).getId());
        assertEquals(true, show(ID, "Hello", DM, SCOPE));
        // The posted notification is found by its tag ID and numeric id 1.
        Notification notification = shadowOf(manager).getNotification(ID, 1);
        assertEquals("Ada", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(true, call(promise -> module.contains(ID, promise)));

        // getSavedIntent recovers the Intent wrapped in the PendingIntent, so the tap can be
        // replayed through the context.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        ctx.onNewIntent(tap);
        Map<String, String> opened = Map.of("conversationId", DM, "scope", SCOPE);
        // Each emitted entry holds the event name and the payload; index 1 is the route map.
        assertEquals(opened, ctx.emitted.get(0)[1]);
        assertEquals(opened, call(module::getInitialNotification));
        // The second read returns null, so the stored initial notification is consumed by the
        // first read.
        assertNull(call(module::getInitialNotification));
        // Replaying the same tap emits nothing new; the emitted list keeps its single entry.
        ctx.onNewIntent(tap);
        assertEquals("a route opens once", 1, ctx.emitted.size());
    }

    @Test
    public void launchIntentOfTheCurrentActivityIsTheInitialNotification() {
        show(ID, "Hello", DM, SCOPE);
        Intent tap = shadowOf(shadowOf(manager).getNotification(ID, 1).contentIntent).getSavedIntent();
        // The activity is built with the tap as its launch intent, and onHostResume makes it
        // current, so the route comes from the intent without any onNewIntent call.
        ctx.onHostResume(Robolectric.buildActivity(MainActivity.class, tap).setup().get());
        assertEquals(Map.of("conversationId", DM, "scope", SCOPE), call(module::getInitialNotification));
    }

    @Test
    public void idsConversationsScopesAndLongBodiesAreRefused() {
        assertEquals(false, show(ID.toUpperCase(), "Hello", DM, SCOPE));
        // A dm conversation with 32 hex characters is refused, yet a group conversation of the
        // same length is accepted on the next line, so the rule differs by prefix.
        assertEquals(false, show(ID, "Hello", "dm:" + "cd".repeat(16), SCOPE));
        assertEquals(true, show(ID, "Hello", "group:" + "cd".repeat(16), SCOPE));
        assertEquals(false, show(ID, "Hello", DM, "ef"));
        // This body is 300 characters and 900 UTF-8 bytes, and show resolves false for it.
        assertEquals(false, show(ID, "\u20ac".repeat(300), DM, SCOPE));
        // contains answers false for this short id, which was never posted.
        assertEquals(false, call(promise -> module.contains("lastcall-message-1", promise)));

        // With the permission revoked, prepare resolves false.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertEquals(false, call(module::prepare));
    }
}
