package unnamed;

/** A video encoder's session. */
public interface EncoderSession {
    void terminate();
}
