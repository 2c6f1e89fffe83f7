package unnamed;

/** How a message class's instances are merged and frozen. */
public interface ParseSchema {
    void makeImmutable(Object message);

    void mergeFrom(Object target, Object source);
}
