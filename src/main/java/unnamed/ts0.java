package unnamed;

/** A value with an int. */
public interface ts0 {
    int f0();
}
