package unnamed;

/** Gives the components of a container by key. */
public interface sh1 {
    Object b(c55 key);
}
