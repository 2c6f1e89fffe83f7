/*
 * A static holder, never instantiated; its data names six result fields and is built once at class
 * load.
 */
package unnamed;

/** The fields of AudioStreamFileRecordingResult. */
public final class FileRecordingResultIntrospection {
    public static final IntrospectionData data = new IntrospectionData("uri", "duration", "size", "sampleRate", "channels", "encoding");

    private FileRecordingResultIntrospection() {}
}
