package unnamed;

/** A session named in a RemoteCallbackListener event. */
public interface SessionInfo {}
