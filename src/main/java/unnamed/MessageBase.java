package unnamed;

/**
 * A lite message: mutable while it is built, made immutable once built or registered as a
 * default instance. dynamicMethod answers by action: 1 the memoized initialization, 3 the message
 * info, 4 a new instance, 5 a builder, 6 the default instance.
 */
public abstract class MessageBase implements LiteMessage {
    private boolean mutable = true;

    public abstract Object dynamicMethod(int action, ProtoLite arg);

    public final Object dynamicMethod(int action) {
        return dynamicMethod(action, null);
    }

    public boolean isMutable() {
        return mutable;
    }

    public void makeImmutable() {
        mutable = false;
    }

    public MessageBase newMutableInstance() {
        return (MessageBase) dynamicMethod(4);
    }

    /**
     * Writes the message. A lite message's field table is in its info string, which is hidden, so
     * only messages that write themselves (CodedMessage) can be written.
     */
    public void writeTo(OutputWriter writer) {
        throw new UnsupportedOperationException("The field table of " + getClass().getName() + " is not known");
    }

    /** Whether the message's required fields are set, as it memoizes (1 yes, 0 no). */
    public static boolean isInitialized(MessageBase message, boolean shouldMemoize) {
        Object memoized = message.dynamicMethod(1);
        return memoized == null || (Byte) memoized == 1;
    }
}
