package unnamed;

import java.util.Map;

/** The options of a configuration as they were when copied. */
public final class ConfigSnapshot {
    public final Map<ConfigOption, Object> options;

    ConfigSnapshot(Map<ConfigOption, Object> options) {
        this.options = options;
    }

    public static ConfigSnapshot copyOf(MutableConfig config) {
        return new ConfigSnapshot(Map.copyOf(config.options));
    }
}
