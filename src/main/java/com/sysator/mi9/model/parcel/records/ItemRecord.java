/*
 * Parcelable record of a ParcelableItem with an int and a long. It is written in the order that
 * ItemRecordCreator reads it back: the nested item, then the int, then the long. The names of the
 * int and long are not known from the callers.
 */
package com.sysator.mi9.model.parcel.records;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.mi9.state.parcel.ParcelableItem;

import ndrive.ItemRecordCreator;

public final class ItemRecord implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ItemRecordCreator();

    public final ParcelableItem item;
    public final int intValue;
    public final long longValue;

    public ItemRecord(ParcelableItem item, int intValue, long longValue) {
        this.item = item;
        this.intValue = intValue;
        this.longValue = longValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(item, flags);
        dest.writeInt(intValue);
        dest.writeLong(longValue);
    }
}
