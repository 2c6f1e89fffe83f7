package unnamed;

/** What a LiveConfigurationBuilder set. */
public final class LiveConfiguration {
    public LiveConfiguration(LiveConfigurationBuilder builder) {}
}
