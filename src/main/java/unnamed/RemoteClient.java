package unnamed;

/** A client bound to a remote service; getService() gives the service. */
public interface RemoteClient {
    Object getService();
}
