/*
 * Reads a length-prefixed object whose fields each start with a header int: the id is in the low
 * 16 bits and the size in the high 16. kind decides which of the two Parcelable types it builds.
 * Unread ids are skipped by jumping to each field's end, and reading finishes at the object's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what SafeParcelWriter wrote: kind 8 an IntStringArrayParcelable, 14 a ParcelableHolder. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    static int size(Parcel parcel, int header) {
        // When the high half is all ones, the size follows in the next int; otherwise the high
        // half is the size, so header 0x00080002 gives 8.
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = size(parcel, parcel.readInt()) + parcel.dataPosition();
        int number = 0;
        String[] strings = null;
        Parcelable first = null;
        Parcelable second = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int fieldEnd = size(parcel, header) + parcel.dataPosition();
            int id = header & 0xFFFF;
            if (kind == 8 && id == 1 || kind == 14 && id == 4) {
                number = parcel.readInt();
            } else if (kind == 8 && id == 2) {
                strings = parcel.createStringArray();
            } else if (kind == 14 && id <= 2) {
                Parcelable value = parcel.readParcelable(getClass().getClassLoader());
                if (id == 1) first = value; else second = value;
            }
            parcel.setDataPosition(fieldEnd);
        }
        parcel.setDataPosition(end);
        if (kind == 8) return new IntStringArrayParcelable(number, strings);
        // number != 0 turns field 4 into a boolean; absent fields leave null or 0.
        return new ParcelableHolder((PrimaryPayload) first, (SecondaryPayload) second, number != 0);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 8 ? new IntStringArrayParcelable[size] : new ParcelableHolder[size];
    }
}
