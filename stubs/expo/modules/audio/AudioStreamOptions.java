/* Stand-in for Expo's modules, which no registry here serves. */
package expo.modules.audio;

/** The options an audio stream was opened with. */
public class AudioStreamOptions {
    private final AudioStreamEncoding encoding;

    public AudioStreamOptions(AudioStreamEncoding encoding) { this.encoding = encoding; }

    public AudioStreamEncoding getEncoding() { return encoding; }
}
