package unnamed;

/** Wraps a component given by a provider. */
public final class ComponentWrapper {
    public final Object component;

    public ComponentWrapper(Object component) {
        this.component = component;
    }
}
