package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

/** Sends the routes again whenever an audio device comes or goes. */
public final class RouteDeviceCallback extends AudioDeviceCallback {
    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] added) {
        CallAudioRouter.notifyRoutesChanged();
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removed) {
        CallAudioRouter.notifyRoutesChanged();
    }
}
