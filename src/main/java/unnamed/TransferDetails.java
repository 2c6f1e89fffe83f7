package unnamed;

/** A transfer sent to a RemoteCallbackListener. */
public interface TransferDetails {}
