/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.audio;

/**
 * A stream of microphone audio; the device is not rebuilt. The lock guards the file
 * recording.
 */
public class AudioStream {
    public final AudioStreamOptions options;
    public final int sampleRate;
    public final int channelCount;
    public boolean isRunning;
    public Object fileRecording;
    public final Object fileRecordingLock = new Object();

    public AudioStream(AudioStreamOptions options, int sampleRate, int channelCount) {
        this.options = options;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
    }
}
