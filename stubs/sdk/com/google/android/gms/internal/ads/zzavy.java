/*
 * Stand-in for Google Mobile Ads' reward item (com.google.android.gms.internal.ads.zzavy): not
 * rebuilt; only the members this app calls. Holds the reward type and amount and parcels them.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzavy implements Parcelable {
    public final String type;
    public final int amount;

    public zzavy(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(type);
        parcel.writeInt(amount);
    }
}
