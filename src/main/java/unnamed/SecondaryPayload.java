package unnamed;

import android.os.Parcelable;

/** The second payload a ParcelableHolder carries. */
public interface SecondaryPayload extends Parcelable {}
