package unnamed;

import android.os.IBinder;

/** The remote service of a client. */
public class RemoteService extends RemoteStub {
    public RemoteService(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
