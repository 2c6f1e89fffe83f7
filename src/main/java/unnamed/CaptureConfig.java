package unnamed;

/** A use case's capture configuration; CAPTURE_TYPE names what it captures. */
public interface CaptureConfig {
    ConfigOption CAPTURE_TYPE = new ConfigOption("capture.type");
}
