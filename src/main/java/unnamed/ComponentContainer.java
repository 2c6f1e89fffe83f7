package unnamed;

/** Gives the components of a container by key. */
public interface ComponentContainer {
    Object get(ComponentKey key);
}
