package unnamed;

/** A request sent to a RemoteCallbackListener. */
public interface RequestDetails {}
