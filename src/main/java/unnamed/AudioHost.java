package unnamed;

/** Holds the audio sink whose track events StreamEventListener passes on. */
public final class AudioHost {
    public final Object target;

    public AudioHost(Object target) {
        this.target = target;
    }
}
