package unnamed;

/** Builds a use case's configuration. */
public interface ConfigBuilder {
    CaptureConfig getCameraInfo();

    MutableConfig getSessionConfig();
}
