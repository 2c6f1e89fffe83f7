package unnamed;

/** The capture configuration of a shared stream. */
public final class SharedStreamConfig implements CaptureConfig {
    public final ConfigSnapshot config;

    public SharedStreamConfig(ConfigSnapshot config) {
        this.config = config;
    }
}
