/*
 * Recreates EmptyMessage objects from a Parcel for Android's Parcelable mechanism. Every read
 * returns the one shared instance, and newArray returns an array whose slots are all null.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysator.messages.remote.wire.types.EmptyMessage;

public final class EmptyMessageCreator implements Parcelable.Creator<EmptyMessage> {
    // The parcel only holds a placeholder int; the message is a shared instance.
    @Override // android.os.Parcelable.Creator
    public final EmptyMessage createFromParcel(Parcel parcel) {
        // The int is still read so that the parcel's position moves past what the writer put
        // there.
        parcel.readInt();
        return EmptyMessage.INSTANCE;
    }

    @Override // android.os.Parcelable.Creator
    public final EmptyMessage[] newArray(int size) {
        return new EmptyMessage[size];
    }
}
