package unnamed;

/** A call made on a remote client, completing a result sink. */
public interface RemoteCall {
    void accept(Object client, Object resultSink);
}
