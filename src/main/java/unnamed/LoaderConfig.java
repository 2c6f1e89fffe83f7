package unnamed;

/** The configuration of an entry loader. */
public final class LoaderConfig {
    public final Object settings;

    public LoaderConfig(Object settings) {
        this.settings = settings;
    }
}
