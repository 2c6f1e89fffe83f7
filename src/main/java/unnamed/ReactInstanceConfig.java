package unnamed;

/** What a headless app is loaded for: its task name serves as the app's key. */
public final class ReactInstanceConfig {
    public final String taskName;

    public ReactInstanceConfig(String taskName) {
        this.taskName = taskName;
    }
}
