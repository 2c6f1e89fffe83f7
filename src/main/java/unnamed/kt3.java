package unnamed;

/** Tells which kinds of fallback are open (1 location, 2 track). */
public interface kt3 {
    boolean a(int kind);
}
