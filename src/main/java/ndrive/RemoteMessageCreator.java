/*
 * Rebuilds a RemoteMessage from a Parcel that holds a field-tagged structure with a known end
 * position.
 */
package ndrive;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.messaging.RemoteMessage;

public final class RemoteMessageCreator implements Parcelable.Creator {
    @Override public Object createFromParcel(final Parcel parcel) {
        // The header gives the position where this object's data ends, and the loop reads fields
        // until it reaches that position.
        final int r = ParcelReader.validateObjectHeader(parcel);
        Bundle a = null;
        while (parcel.dataPosition() < r) {
            final int readInt = parcel.readInt();
            // The low 16 bits of each field header are the field id. Field 2 holds the message
            // Bundle, and every other field is skipped by its size. If field 2 is absent, the
            // message gets a null bundle.
            if ((char)readInt != 2 ) {
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                a = ParcelReader.createBundle(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, r);
        return new RemoteMessage( a );
    }

    @Override public Object[] newArray(final int n) {
        return new RemoteMessage[n];
    }

}
