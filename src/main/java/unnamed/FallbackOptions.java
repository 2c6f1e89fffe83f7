package unnamed;

/** Tells which kinds of fallback are open (1 location, 2 track). */
public interface FallbackOptions {
    boolean isAvailable(int kind);
}
