/*
 * Rebuilds one of seven value types from a Parcel; kind, fixed at construction, picks the type in
 * both createFromParcel and newArray, and any kind outside 0 to 5 falls to the long-valued state.
 * The two switches must stay aligned so each kind's array type matches the objects it creates.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                parcel.getClass();
                // Values are read in write order: the code int first, then a flag int where 0
                // means no Intent follows and anything else means an Intent is read next.
                int code = parcel.readInt();
                return new NavRequest(parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel), code);
            case 1:
                return new ResultCode(parcel.readInt());
            case 2:
                parcel.getClass();
                return new ParcelableState(parcel);
            case 3:
                return new ParcelImpl(parcel);
            case 4:
                return new FloatState(parcel.readFloat());
            case 5:
                return new IntState(parcel.readInt());
            default:
                return new LongState(parcel.readLong());
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new NavRequest[size];
            case 1:
                return new ResultCode[size];
            case 2:
                return new ParcelableState[size];
            case 3:
                return new ParcelImpl[size];
            case 4:
                return new FloatState[size];
            case 5:
                return new IntState[size];
            default:
                return new LongState[size];
        }
    }
}
