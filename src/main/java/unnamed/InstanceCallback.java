package unnamed;

/** Called instead of a load when the headless app is already running. */
public interface InstanceCallback {
    void onAlreadyRunning();
}
