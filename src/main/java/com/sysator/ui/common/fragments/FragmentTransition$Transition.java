/*
 * Parcelable base for navigator transitions. It holds the needsCheck flag, which is written as one
 * byte and read back as true for any non-zero value. Subclasses implement apply.
 */
package com.sysator.ui.common.fragments;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class FragmentTransition$Transition implements Parcelable {
    /**
     * Not final: DismissAndMoreTransition overwrites it on its children before queuing them.
     */
    public boolean needsCheck;

    public FragmentTransition$Transition(boolean checkSupport) {
        this.needsCheck = checkSupport;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.needsCheck ? 1 : 0));
    }

    public FragmentTransition$Transition(Parcel in) {
        this.needsCheck = in.readByte() != 0;
    }

    public abstract void apply(FragmentNavigator.Marker marker);
}
