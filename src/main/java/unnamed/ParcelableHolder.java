package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableHolder extends SafeParcelableBase {

    public final PrimaryPayload first;
    public final SecondaryPayload second;
    public final boolean active;
    public static final Parcelable.Creator<ParcelableHolder> CREATOR = new ParcelableCreator(14);

    public ParcelableHolder(PrimaryPayload first, SecondaryPayload second, boolean active) {
        this.first = first;
        this.second = second;
        this.active = active;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(out, 20293);
        SafeParcelWriter.writeParcelable(out, 1, this.first, flags);
        SafeParcelWriter.writeParcelable(out, 2, this.second, flags);
        SafeParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(1);
        SafeParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(this.active ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
