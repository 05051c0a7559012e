/*
 * Rebuilds a zzaiy from a parcel written as a tagged object. A name string and two string arrays
 * are read by field id, and unknown fields are skipped.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaiy;

public final class ParcelStringArrayCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String name = null;
        String[] keys = null;
        String[] values = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id. The whole
            // header is still passed to the reader calls.
            char fieldId = (char) header;
            if (fieldId == 1) {
                name = ParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                keys = ParcelReader.createStringArray(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                values = ParcelReader.createStringArray(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields that never appear in the parcel stay null in the built object.
        return new zzaiy(name, keys, values);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaiy[size];
    }
}
