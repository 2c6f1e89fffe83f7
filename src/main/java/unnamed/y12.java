package unnamed;

/** Gives a time source. */
public interface y12 {
    kx5 d();
}
