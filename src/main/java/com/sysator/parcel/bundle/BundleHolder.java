/*
 * A Bundle carried as a Parcelable: written as the bundle alone, and read back by ParcelCreator3
 * with this class's loader.
 */
package com.sysator.parcel.bundle;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import ndrive.ParcelCreator3;

public final class BundleHolder implements Parcelable {
    public static final Parcelable.Creator<BundleHolder> CREATOR = new ParcelCreator3();

    public final Bundle bundle;

    public BundleHolder(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
