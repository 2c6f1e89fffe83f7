package unnamed;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

/** Sends the routes again when the communication device changes (Android 12 and later). */
public final class CommunicationDeviceChangeListener implements AudioManager.OnCommunicationDeviceChangedListener {
    @Override
    public void onCommunicationDeviceChanged(AudioDeviceInfo device) {
        CallAudioRouter.notifyRoutesChanged();
    }
}
