package unnamed;

/** A lock taken around shared work. */
public interface SharedLock {
    void lock();

    void unlock();
}
