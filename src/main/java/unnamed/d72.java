package unnamed;

/** Told of a time. */
public interface d72 {
    void e(long time);
}
