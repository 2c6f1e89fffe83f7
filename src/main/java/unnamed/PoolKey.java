package unnamed;

/** A key of a pooled value; released when the map keeps another equal key. */
public interface PoolKey {
    void release();
}
