package unnamed;

/** An option of a camera use case's configuration. */
public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
