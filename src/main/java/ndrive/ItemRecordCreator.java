/*
 * Parcelable creator that rebuilds ItemRecord objects from a Parcel and allocates typed arrays for
 * them.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.model.parcel.records.ItemRecord;
import com.sysator.mi9.state.parcel.ParcelableItem;

public final class ItemRecordCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads the nested item, then an int, then a long. The fields must be written in the same
        // order.
        return new ItemRecord((ParcelableItem) parcel.readParcelable(ItemRecord.class.getClassLoader()), parcel.readInt(), parcel.readLong());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ItemRecord[size];
    }
}
