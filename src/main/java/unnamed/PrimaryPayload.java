package unnamed;

import android.os.Parcelable;

/** The first payload a ParcelableHolder carries. */
public interface PrimaryPayload extends Parcelable {}
