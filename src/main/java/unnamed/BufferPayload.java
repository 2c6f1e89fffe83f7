package unnamed;

/** A buffer sent to a RemoteCallbackListener. */
public interface BufferPayload {}
