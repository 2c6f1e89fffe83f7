/*
 * Holds the settings of one recording to a file: the target file, the file format, and the
 * stream's sample rate, channel count and encoding, all fixed at construction.
 */
package unnamed;

import expo.modules.audio.AudioStreamEncoding;
import expo.modules.audio.AudioStreamFileFormat;

import java.io.File;

/** A stream's recording into a file, in the stream's sample rate, channels and encoding. */
public final class FileRecording {
    public final File file;
    public final AudioStreamFileFormat format;
    public final int sampleRate;
    public final int channelCount;
    public final AudioStreamEncoding encoding;

    /**
     * Stores each argument as given, without validation.
     */
    public FileRecording(File file, AudioStreamFileFormat format, int sampleRate, int channelCount,
            AudioStreamEncoding encoding) {
        this.file = file;
        this.format = format;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
