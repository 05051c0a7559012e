/*
 * A Parcelable.Creator shared by several parcelables, chosen by kind. Kind 1 rebuilds a
 * ParcelableWrapper from the payload it wrote. No other kind is built anywhere in the code.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.screens.common.model.base.parcel.ParcelPayload;
import com.sysator.mi9.state.parcel.ParcelableWrapper;

public final class ParcelCreator4 implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator4(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            return new ParcelableWrapper(ParcelPayload.readFromParcel(parcel));
        }
        throw new IllegalStateException("ParcelCreator4 kind " + kind + " is not in the code");
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 1) {
            return new ParcelableWrapper[size];
        }
        throw new IllegalStateException("ParcelCreator4 kind " + kind + " is not in the code");
    }
}
