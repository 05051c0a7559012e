/*
 * The message with no content. There is one shared instance; in a Parcel it is written as a
 * single placeholder int, and EmptyMessageCreator reads that int back as the same instance.
 */
package com.sysator.messages.remote.wire.types;

import android.os.Parcel;
import android.os.Parcelable;

import ndrive.EmptyMessageCreator;

public final class EmptyMessage implements Parcelable {
    public static final EmptyMessage INSTANCE = new EmptyMessage();
    public static final Parcelable.Creator<EmptyMessage> CREATOR = new EmptyMessageCreator();

    private EmptyMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(1);
    }
}
