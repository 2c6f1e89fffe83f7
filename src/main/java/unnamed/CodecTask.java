package unnamed;

/** A task run on a codec session. */
public final class CodecTask {
    public final CodecSession session;

    public CodecTask(CodecSession session) {
        this.session = session;
    }
}
