/*
 * Routes audio for one call at a time, keeping all state in static fields keyed by a normalized
 * call id. start records the prior speakerphone state, switches to MODE_IN_COMMUNICATION when no
 * telecom Connection is found, and registers device listeners. setRoute then either sets a
 * CallAudioState route on that Connection or picks an AudioDeviceInfo by id, applying it with
 * setCommunicationDevice on Android 12+ or with speakerphone and Bluetooth SCO calls before that.
 * getRouteState builds the map sent through LastCallAudioModule.dispatchRoutes, and stop undoes
 * only the changes recorded in the flags.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telecom.CallAudioState;
import android.telecom.Connection;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import dev.messenger.prototype.calls.LastCallAudioModule;

import io.wazo.callkeep.VoiceConnectionService;

import java.util.HashSet;

public abstract class CallAudioRouter {
    public static AudioManager audioManager;
    /**
     * Normalized id of the routed call, 32 lowercase hex digits with no dashes, or null when no
     * call is routed; start never stores an empty id.
     */
    public static String activeCallId;
    /**
     * routeActive and speakerRouteSelected are set together by setRoute before Android 12, and
     * start captures speakerphoneWasOn; stop reads all three to decide whether to restore the
     * speakerphone.
     */
    public static boolean routeActive;
    public static boolean speakerRouteSelected;
    public static boolean speakerphoneWasOn;
    /**
     * The next three flags record changes this class made itself (mode, communication device, SCO
     * start), so stop reverts only those.
     */
    public static boolean modeChanged;
    public static boolean communicationDeviceSet;
    public static boolean scoStarted;
    /**
     * Seeded from the sticky SCO broadcast in start and read only when route state is built before
     * Android 12; stop resets it to false.
     */
    public static boolean scoAudioConnected;
    public static CallBroadcastReceiver scoReceiver;
    /**
     * Application context, kept only before Android 12, so stop can unregister scoReceiver from
     * the same context it was registered on.
     */
    public static Context context;
    public static RouteDeviceCallback audioDeviceCallback;
    public static CommunicationDeviceChangeListener communicationDeviceListener;
    /**
     * Device callbacks and the SCO receiver run on the main looper, and stop reposts itself here
     * when called from another thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Maps a device type to one of four kinds, so TYPE_USB_HEADSET gives wired; any other type
     * gives null, and setRoute and getRouteState skip such devices.
     */
    public static String routeKindOf(final AudioDeviceInfo device) {
        return switch(device.getType()) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE -> "earpiece";
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER -> "speaker";
            case AudioDeviceInfo.TYPE_WIRED_HEADSET, AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_DEVICE, AudioDeviceInfo.TYPE_USB_HEADSET -> "wired";
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_HEARING_AID, AudioDeviceInfo.TYPE_BLE_HEADSET, AudioDeviceInfo.TYPE_BLE_SPEAKER -> "bluetooth";
            default -> null;
        };
    }

    public static java.util.ArrayList<AudioDeviceInfo> getAvailableAudioDevices() {
        final var devices = new java.util.ArrayList<AudioDeviceInfo>();

        // The list is empty before start or after stop, because audioManager is null then.
        if (audioManager == null) {
            return devices;
        }

        // Android 12+ lists communication devices; older versions list every output device
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            devices.addAll(audioManager.getAvailableCommunicationDevices());
        } else {
            @SuppressWarnings("deprecation") final var outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (final var device : outputs) {
                devices.add(device);
            }
        }

        return devices;
    }

    public static boolean isActiveCall(final String callId) {
        final var normalizedCallId = normalizeCallId(callId);
        // An invalid id normalizes to an empty string, which never matches because start refuses
        // to store one.
        return activeCallId != null && activeCallId.equals(normalizedCallId);
    }

    public static void notifyRoutesChanged() {
        if (activeCallId != null) {
            LastCallAudioModule.dispatchRoutes(CallAudioRouter.getRouteState(activeCallId));
        }
    }

    public static Connection getActiveConnection() {
        // No telecom connection is looked up before Android O or when no call is active.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activeCallId == null) {
            return null;
        }

        // Add dashes to UUID: xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx
        final var uuid =
                activeCallId.substring(0, 8)
                        + "-"
                        + activeCallId.substring(8, 12)
                        + "-"
                        + activeCallId.substring(12, 16)
                        + "-"
                        + activeCallId.substring(16, 20)
                        + "-"
                        + activeCallId.substring(20);

        // The dashed form is tried first, and getConnection is called with the bare 32-digit id only if that
        // gives null.
        final var connection = VoiceConnectionService.getConnection(uuid);
        if (connection != null) {
            return connection;
        }

        return VoiceConnectionService.getConnection(activeCallId);
    }

    /**
     * Strips every dash and accepts only exactly 32 lowercase hex digits:
     * 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000, while
     * uppercase letters, a wrong length or null give an empty string.
     */
    public static String normalizeCallId(final String callId) {
        if (callId == null) {
            return "";
        }

        final var normalized = callId.replace("-", "");
        return normalized.matches("[a-f0-9]{32}") ? normalized : "";
    }

    public static void start(final Context context, final String callId) {
        // Starting the call that is already routed does nothing; a different active call is passed
        // to stop first. stop runs at once only on the main thread, so off it this start reposts
        // itself there and the old call is torn down before the new one is stored.
        if (isActiveCall(callId)) {
            return;
        }
        if (CallAudioRouter.activeCallId != null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mainHandler.post(() -> start(context, callId));
                return;
            }
            stop(CallAudioRouter.activeCallId);
        }

        final var normalizedCallId = normalizeCallId(callId);
        // An id that fails normalization returns before any call state is stored.
        if (normalizedCallId.isEmpty()) {
            return;
        }

        final var audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        CallAudioRouter.audioManager = audioManager;
        if (audioManager == null) {
            return;
        }

        CallAudioRouter.activeCallId = normalizedCallId;
        // Captured before any change so stop can put the speakerphone back.
        speakerphoneWasOn = audioManager.isSpeakerphoneOn();
        final var connection = getActiveConnection();
        // The mode changes only when no telecom Connection exists; if setMode throws, modeChanged
        // stays false and stop leaves the mode alone.
        if (connection == null) {
            try {
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                modeChanged = true;
            } catch (final RuntimeException ignored) {
            }
        }
        audioDeviceCallback = new RouteDeviceCallback();
        audioManager.registerAudioDeviceCallback(audioDeviceCallback, mainHandler);
        // Android 12+ uses a communication-device listener; older versions register a receiver for
        // SCO state updates instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final var listener = new CommunicationDeviceChangeListener();
            audioManager.addOnCommunicationDeviceChangedListener(new InlineExecutor(1), listener);
            communicationDeviceListener = listener;
        } else {
            CallAudioRouter.context = context.getApplicationContext();
            scoReceiver = new CallBroadcastReceiver(2, normalizedCallId);
            final var scoIntentFilter = new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");

            final var scoState = CallAudioRouter.context.registerReceiver(scoReceiver, scoIntentFilter, null, mainHandler);

            // The sticky SCO state tells whether Bluetooth SCO audio is already connected.
            scoAudioConnected = scoState != null && scoState.getIntExtra("android.media.extra.SCO_AUDIO_STATE", -1) == 1;
        }
        notifyRoutesChanged();
    }

    public static void stop(final String callId) {
        // Off the main thread, stop reposts itself to the main looper and returns at once, so
        // teardown happens later.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(
                    () -> {
                        stop(callId);
                    });
            return;
        }
        // Ids other than the active one are ignored, so a late stop for an old call cannot tear
        // down a newer one.
        if (!isActiveCall(callId)) {
            return;
        }

        final var localAudioManager = audioManager;
        // activeCallId is cleared before teardown, so the state dispatched at the end reports
        // active false with no routes; each undo step below sits in its own try so one failure
        // does not skip the rest.
        activeCallId = null;
        try {
            if (context != null && scoReceiver != null) {
                context.unregisterReceiver(scoReceiver);
            }
        } catch (final RuntimeException ignored) {
        }
        if (localAudioManager != null) {
            try {
                if (audioDeviceCallback != null) {
                    localAudioManager.unregisterAudioDeviceCallback(audioDeviceCallback);
                }
            } catch (final RuntimeException ignored) {
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    final var listener = communicationDeviceListener;
                    if (listener != null) {
                        localAudioManager.removeOnCommunicationDeviceChangedListener(listener);
                    }
                    if (communicationDeviceSet) {
                        localAudioManager.clearCommunicationDevice();
                    }
                } catch (final RuntimeException ignored) {
                }
            } else {
                try {
                    if (scoStarted) {
                        localAudioManager.stopBluetoothSco();
                    }
                } catch (final RuntimeException ignored) {
                }
                try {
                    // The old speakerphone state comes back only if setRoute changed it and the
                    // current state still matches what setRoute chose, so a later change made
                    // elsewhere is kept.
                    if (routeActive && localAudioManager.isSpeakerphoneOn() == speakerRouteSelected) {
                    	localAudioManager.setSpeakerphoneOn(speakerphoneWasOn);
                    }
                } catch (final RuntimeException ignored) {
                }
            }
            try {
                if (modeChanged) {
                    localAudioManager.setMode(AudioManager.MODE_NORMAL);
                }
            } catch (final RuntimeException ignored) {
            }
        }

        // speakerRouteSelected and speakerphoneWasOn are left as they are, because start and
        // setRoute overwrite them before stop reads them again.
        CallAudioRouter.audioManager = null;
        audioDeviceCallback = null;
        communicationDeviceListener = null;
        context = null;
        scoReceiver = null;
        scoAudioConnected = false;
        routeActive = false;
        scoStarted = false;
        communicationDeviceSet = false;
        modeChanged = false;
        LastCallAudioModule.dispatchRoutes(getRouteState(callId));
    }

    public static WritableMap setRoute(final String callId, final String routeId) {
        if (!isActiveCall(callId)) {
            StateChecks.fail("Call audio is no longer active");
            return null;
        }

        final var connection = getActiveConnection();
        if (connection != null) {
            // With a Connection, routeId is a CallAudioState route mask as getRouteState lists it;
            // a non-numeric id makes parseInt throw NumberFormatException.
            final var routeMask = java.lang.Integer.parseInt(routeId);
            final var audioState = connection.getCallAudioState();
            // Rejects a disconnected call, a missing audio state, any value that is not one of the
            // four single routes, and an unsupported route: supported mask 9 (earpiece 1 plus
            // speaker 8) with id 2 (Bluetooth) gives 9 & 2 = 0 and fails.
            if (connection.getState() == Connection.STATE_DISCONNECTED
                    || audioState == null
                    || !(routeMask == CallAudioState.ROUTE_EARPIECE
                    || routeMask == CallAudioState.ROUTE_SPEAKER
                    || routeMask == CallAudioState.ROUTE_BLUETOOTH
                    || routeMask == CallAudioState.ROUTE_WIRED_HEADSET)
                    || (audioState.getSupportedRouteMask() & routeMask) == 0) {
                StateChecks.fail("Call audio route is unavailable");
                return null;
            }
            connection.setAudioRoute(routeMask);
            return getRouteState(callId);
        }

        // Without a Connection, routeId is a device id in decimal, and the device must still be
        // listed and have a known kind.
        AudioDeviceInfo selectedDevice = null;
        for (final var device : CallAudioRouter.getAvailableAudioDevices()) {
            if (java.lang.Integer.toString(device.getId()).equals(routeId) && routeKindOf(device) != null) {
                selectedDevice = device;
                break;
            }
        }
        if (selectedDevice == null) {
            StateChecks.fail("Audio device disconnected");
            return null;
        }
        final var device = selectedDevice;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!audioManager.setCommunicationDevice(device)) {
                StateChecks.fail("Android declined audio route");
                return null;
            }
            // Recorded so stop calls clearCommunicationDevice only after this class set one.
            communicationDeviceSet = true;
        } else {
            final var kind = routeKindOf(device);
            // Before Android 12, choosing Bluetooth starts SCO only if it is not already on and
            // sets scoStarted, so stop stops only SCO started here; any other kind turns SCO off
            // if it is on or was started here.
            if ("bluetooth".equals(kind)) {
                if (!audioManager.isBluetoothScoOn()) {
                    audioManager.startBluetoothSco();
                    scoStarted = true;
                }
                audioManager.setBluetoothScoOn(true);
            } else if (audioManager.isBluetoothScoOn() || scoStarted) {
                audioManager.setBluetoothScoOn(false);
                audioManager.stopBluetoothSco();
                scoStarted = false;
            }
            // The speakerphone is on exactly when the speaker kind is chosen, so wired and
            // earpiece both turn it off.
            speakerRouteSelected = "speaker".equals(kind);
            routeActive = true;
            audioManager.setSpeakerphoneOn(speakerRouteSelected);
        }

        return getRouteState(callId);
    }

    public static WritableMap getRouteState(final String callId) {
        final var state = Arguments.createMap();
        final var routes = Arguments.createArray();
        state.putString("callId", normalizeCallId(callId));
        // The connection branch below can still change active to false when that connection is
        // disconnected.
        state.putBoolean("active", isActiveCall(callId));

        if (isActiveCall(callId)) {
            final var connection = getActiveConnection();
            if (connection != null) {
                if (connection.getState() == Connection.STATE_DISCONNECTED) {
                    state.putBoolean("active", false);
                } else {
                    final var audioState = connection.getCallAudioState();
                    if (audioState != null) {
                        // One entry per supported route bit, with the mask as its id: supported
                        // mask 5 (earpiece 1 plus wired 4) with route 4 lists earpiece unselected
                        // and wired selected.
                        final var routeMasks = new int[] {
                                CallAudioState.ROUTE_EARPIECE,
                                CallAudioState.ROUTE_SPEAKER,
                                CallAudioState.ROUTE_BLUETOOTH,
                                CallAudioState.ROUTE_WIRED_HEADSET,
                        };
                        final var routeKinds = new String[] {"earpiece", "speaker", "bluetooth", "wired"};
                        for (var index = 0; index < routeMasks.length; index++) {
                            if ((audioState.getSupportedRouteMask() & routeMasks[index]) != 0) {
                                final var route = Arguments.createMap();
                                route.putString("id", java.lang.Integer.toString(routeMasks[index]));
                                route.putString("kind", routeKinds[index]);
                                route.putBoolean("selected", audioState.getRoute() == routeMasks[index]);
                                routes.pushMap(route);
                            }
                        }
                    }
                }
                state.putArray("routes", routes);
                return state;
            }

            // The selected device is known only on Android 12+; older versions infer the selection
            // below.
            final var selectedDevice = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ? audioManager.getCommunicationDevice() : null;
            final var devices = getAvailableAudioDevices();
            final var hasWiredDevice = devices.stream().anyMatch(device -> {
                        final var kind = routeKindOf(device);
                        return "wired".equals(kind);
                    });
            final var listedKinds = new HashSet<String>();
            for (final var device : devices) {
                final var kind = routeKindOf(device);
                if (kind == null) {
                    continue;
                }
                // Before Android 12, each kind is listed once, and the earpiece is hidden whenever
                // a wired device is present.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && ((hasWiredDevice && "earpiece".equals(kind)) || !listedKinds.add(kind))) {
                    continue;
                }
                var selected = selectedDevice != null && selectedDevice.getId() == device.getId();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    // Before Android 12 the selection is inferred: Bluetooth if SCO audio is
                    // connected and on, else speaker if the speakerphone is on, else wired if
                    // present, else earpiece, so speakerphone off with a headset plugged in marks
                    // the wired entry.
                    final var deviceKind =
                            scoAudioConnected && audioManager.isBluetoothScoOn()
                                    ? "bluetooth"
                                    : (audioManager.isSpeakerphoneOn() ? "speaker" : (hasWiredDevice ? "wired" : "earpiece"));
                    selected = kind.equals(deviceKind);
                }
                final var selectedRoute = Arguments.createMap();
                selectedRoute.putString("id", java.lang.Integer.toString(device.getId()));
                selectedRoute.putString("kind", kind);
                selectedRoute.putBoolean("selected", selected);
                routes.pushMap(selectedRoute);
            }
        }

        // An inactive call yields an empty routes array.
        state.putArray("routes", routes);
        return state;
    }
}
