/*
 * Rebuilds zzn objects from a parcel. readHeader gives the position where the object ends, and the
 * loop reads one field header at a time until it reaches that position. Each header id chooses
 * which of the five values is filled, so fields can arrive in any order. Fields that are absent
 * keep their null or false defaults. checkEnd then checks that reading stopped exactly at the end.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.zzn;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new zzn[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String name = null;
        IBinder binder = null;
        boolean flag5 = false;
        boolean flag3 = false;
        boolean flag2 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header
            switch ((char) header) {
                case 1:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    flag2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    binder = ParcelReader.readBinder(parcel, header);
                    break;
                case 5:
                    flag5 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids this reader does not know are skipped, so a parcel that carries extra
                    // fields can still be read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The constructor takes its arguments as name, field 2, field 3, binder, field 5, which is
        // not the order of the field ids.
        return new zzn(name, flag2, flag3, binder, flag5);
    }
}
