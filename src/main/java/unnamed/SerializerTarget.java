package unnamed;

/** What a PairConsumer is handed with each key. */
public interface SerializerTarget {}
