package unnamed;

import android.os.Parcelable;

/** A Parcelable written as one framed object of numbered fields by SafeParcelWriter. */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
