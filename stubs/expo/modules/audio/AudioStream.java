/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.audio;

/**
 * A stream of microphone audio; the device is not rebuilt. X holds its options, q0 and r0 its sample
 * rate and channel count, s0 whether it runs, u0 its file recording, and v0 guards u0.
 */
public class AudioStream {
    public final AudioStreamOptions X;
    public final int q0;
    public final int r0;
    public boolean s0;
    public Object u0;
    public final Object v0 = new Object();

    public AudioStream(AudioStreamOptions options, int sampleRate, int channelCount) {
        X = options;
        q0 = sampleRate;
        r0 = channelCount;
    }
}
