package unnamed;

/** The release channel whose feature flags the app runs with. */
public enum ReleaseChannel {
    STABLE,
    EXPERIMENTAL,
    CANARY
}
