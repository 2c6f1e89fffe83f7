/*
 * A static holder, never instantiated, whose single IntrospectionData is built once at class load.
 */
package unnamed;

/** The fields of AudioStreamFileRecordingOptions. */
public final class FileRecordingOptionsIntrospection {
    public static final IntrospectionData data = new IntrospectionData("uri", "directory", "format");

    private FileRecordingOptionsIntrospection() {}
}
