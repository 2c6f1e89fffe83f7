package unnamed;

/** An audio sink event of the given kind (14 more data or torn down, 15 ended). */
public final class AudioSinkEvent {
    public final int kind;

    public AudioSinkEvent(int kind) {
        this.kind = kind;
    }
}
