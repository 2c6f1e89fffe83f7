package unnamed;

/** Creates a component from the others a provider gives. */
public interface rl4 {
    Object f(sh1 provider);
}
