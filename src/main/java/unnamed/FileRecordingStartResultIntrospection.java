/*
 * A static holder, never instantiated; its data names one field and is built at class load.
 */
package unnamed;

/** The fields of AudioStreamFileRecordingStartResult. */
public final class FileRecordingStartResultIntrospection {
    public static final IntrospectionData data = new IntrospectionData("uri");

    private FileRecordingStartResultIntrospection() {}
}
