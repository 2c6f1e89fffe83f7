package unnamed;

/** An item change sent to a RemoteCallbackListener. */
public interface ItemUpdate {}
