/*
 * Rebuilds PublisherAdViewOptions from a parcel laid out as tagged fields. The header gives the
 * end position, and each field begins with an int whose low 16 bits are its id: 1 is a boolean, 2
 * and 3 are binders. Unknown ids are skipped, and absent fields keep their defaults of false and
 * null.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        boolean z = false;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits, which hold the field id.
            char c = (char) readInt;
            if (c == 1) {
                z = ParcelReader.readBoolean(parcel, readInt);
            } else if (c == 2) {
                iBinder = ParcelReader.readIBinder(parcel, readInt);
            } else if (c != 3) {
                // Skipping unrecognized fields lets parcels carrying extra fields still be read.
                ParcelReader.skipUnknownField(parcel, readInt);
            } else {
                iBinder2 = ParcelReader.readIBinder(parcel, readInt);
            }
        }
        // Checks that reading ended exactly at the position given in the header, so a malformed
        // parcel is caught.
        ParcelReader.ensureAtEnd(parcel, end);
        return new PublisherAdViewOptions(z, iBinder, iBinder2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PublisherAdViewOptions[i];
    }
}
