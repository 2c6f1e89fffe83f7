package unnamed;

/** A client bound to a remote service; q() gives the service. */
public interface RemoteClient {
    Object q();
}
