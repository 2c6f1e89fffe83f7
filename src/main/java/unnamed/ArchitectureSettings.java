package unnamed;

/** Settings fixed when the application starts. */
public final class ArchitectureSettings {
    public static ReleaseChannel releaseChannel = ReleaseChannel.STABLE;

    private ArchitectureSettings() {}
}
