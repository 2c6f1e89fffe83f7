/*
 * Holds an int and a string array and writes them to a Parcel as two numbered fields inside one
 * framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntStringArrayParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<IntStringArrayParcelable> CREATOR = new ParcelableCreator(8);
    public final int intValue;
    public final String[] stringValues;

    public IntStringArrayParcelable(int intValue, String[] stringValues) {
        this.intValue = intValue;
        this.stringValues = stringValues;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The position beginObject returns is handed to finishObject after both fields, so the
        // frame is closed only once field 1, the int, and field 2, the array, are written.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.intValue);
        SafeParcelWriter.writeStringArray(parcel, 2, this.stringValues);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
