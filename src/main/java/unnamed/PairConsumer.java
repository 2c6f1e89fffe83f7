package unnamed;

/** Takes a key and a value. */
public interface PairConsumer {
    void accept(Object key, Object value);
}
