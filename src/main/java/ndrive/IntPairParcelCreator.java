package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaat;

public final class IntPairParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header
            char fieldId = (char) header;
            if (fieldId != '\u0001') {
                if (fieldId != '\u0002') {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
                second = ParcelReader.readInt(parcel, header);
                continue;
            }
            first = ParcelReader.readInt(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzaat(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaat[size];
    }
}
