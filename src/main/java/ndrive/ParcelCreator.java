/*
 * Rebuilds a zzbj from a parcel. It reads the header to get the end position, then walks the
 * fields up to that position, keeping three strings by field id and skipping all others. Finally
 * it calls ensureAtEnd with that end position.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.zzbj;

public final class ParcelCreator
implements Parcelable.Creator {
    public ParcelCreator() {
    }

    // Reads string fields 1, 2 and 5; any other field is skipped.
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // All three strings start as the same empty string, so any field missing from the parcel
        // stays empty rather than null.
        String stringField5 = "";
        String stringField2 = stringField5;
        String stringField1 = stringField5;
        int end = ParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which select the field here.
            switch ((char)header) {
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                case 5: {
                    stringField5 = ParcelReader.createString(parcel, header);
                    continue;
                }
                case 2: {
                    stringField2 = ParcelReader.createString(parcel, header);
                    continue;
                }
                case 1: 
            }
            // Only field 1 reaches this line, by leaving the switch.
            stringField1 = ParcelReader.createString(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes field 5 first, then 1, then 2, which differs from the id order.
        return new zzbj(stringField5, stringField1, stringField2);
    }

    @Override
    public final Object[] newArray(int n) {
        // Returns an array of the requested size, with every element left null.
        return new zzbj[n];
    }
}
