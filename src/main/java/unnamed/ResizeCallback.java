package unnamed;

/** A resize to pass on to its host's listener. */
public final class ResizeCallback {
    public final Object host;

    public ResizeCallback(Object host) {
        this.host = host;
    }
}
