/*
 * Rebuilds zzdwh objects from a Parcel by reading tagged fields until the end position given by
 * the header. Field 1 is an int, fields 2 and 3 are strings, and any other field is skipped. A
 * field that is absent keeps 0 or null.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzdwh;

public final class ParcelableInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header, which here select the
            // field.
            char c = (char) header;
            if (c != 1) {
                if (c == 2) {
                    str = ParcelReader.createString(parcel, header);
                } else if (c != 3) {
                    ParcelReader.skipUnknownField(parcel, header);
                } else {
                    str2 = ParcelReader.createString(parcel, header);
                }
            } else {
                i = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzdwh(i, str, str2);
    }
    @Override
    public final Object[] newArray(int i) {
        return new zzdwh[i];
    }
}
