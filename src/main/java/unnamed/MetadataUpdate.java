package unnamed;

/** Metadata sent to a RemoteCallbackListener. */
public interface MetadataUpdate {}
