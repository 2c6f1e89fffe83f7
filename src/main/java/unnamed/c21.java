package unnamed;

/** A lock taken around shared work. */
public interface c21 {
    void lock();

    void unlock();
}
