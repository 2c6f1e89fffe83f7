/*
 * A callback interface in which every method defaults to a no-op, so an implementer overrides only
 * the events it needs. Apart from onReset, each method takes a sequence number first and may throw
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface RemoteCallbackListener {

    default void onItemChanged(int sequence, ItemUpdate update) throws RemoteException {

    }

    default void onStop(int sequence) throws RemoteException {

    }

    default void onPositionChanged(int sequence, int first, int second) throws RemoteException {

    }

    default void onBufferReady(int sequence, BufferPayload payload) throws RemoteException {

    }

    /**
     * The only callback with no sequence number and no declared RemoteException.
     */
    default void onReset() {

    }

    default void onStarted(int sequence, SessionInfo session) throws RemoteException {

    }

    default void onMetadata(int sequence, MetadataUpdate metadata) throws RemoteException {

    }

    default void onTransfer(int sequence, TransferDetails transfer, SessionInfo session, boolean active, boolean changed) throws RemoteException {

    }

    default void onRequest(int sequence, RequestDetails request, boolean active, boolean changed, int count) throws RemoteException {

    }
}
