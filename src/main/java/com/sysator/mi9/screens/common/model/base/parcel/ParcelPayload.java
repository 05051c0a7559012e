/*
 * The data a ParcelableWrapper carries across a parcel. guess: its shape is not in the code (only
 * writeToParcel is called), so it is the plainest payload, a Bundle: written as the bundle alone and
 * read back with this class's loader (ParcelCreator4 kind 1).
 */
package com.sysator.mi9.screens.common.model.base.parcel;

import android.os.Bundle;
import android.os.Parcel;

public final class ParcelPayload {
    public final Bundle data;

    public ParcelPayload(Bundle data) {
        this.data = data;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(data);
    }

    /** Reads back a payload that writeToParcel wrote. */
    public static ParcelPayload readFromParcel(Parcel source) {
        return new ParcelPayload(source.readBundle(ParcelPayload.class.getClassLoader()));
    }
}
