package unnamed;

import android.os.Parcelable;

/** A request sent to a remote service. */
public interface RemoteRequest extends Parcelable {}
