package unnamed;

/** Wraps a component given by a provider. */
public final class hl5 {
    public final Object component;

    public hl5(Object component) {
        this.component = component;
    }
}
