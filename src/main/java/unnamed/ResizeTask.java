package unnamed;

/** A resize to pass on to its host's listener. */
public final class ResizeTask {
    public final Object host;

    public ResizeTask(Object host) {
        this.host = host;
    }
}
