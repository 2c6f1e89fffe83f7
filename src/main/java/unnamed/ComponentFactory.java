package unnamed;

/** Creates a component from the others a provider gives. */
public interface ComponentFactory {
    Object createComponent(ComponentContainer provider);
}
