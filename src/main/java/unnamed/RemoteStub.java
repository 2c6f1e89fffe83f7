package unnamed;

import android.os.IBinder;

/** A remote interface behind a binder, named by its descriptor. */
public class RemoteStub {
    public final IBinder binder;
    public final String descriptor;

    public RemoteStub(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }
}
