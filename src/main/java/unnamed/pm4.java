package unnamed;

/** Told of a failure. */
public interface pm4 {
    void k(Exception e);
}
