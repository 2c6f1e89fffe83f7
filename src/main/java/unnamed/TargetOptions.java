package unnamed;

/** The options that name a configuration's target. */
public final class TargetOptions {
    public static final ConfigOption TARGET_CLASS = new ConfigOption("target.class");
    public static final ConfigOption TARGET_NAME = new ConfigOption("target.name");

    private TargetOptions() {}
}
