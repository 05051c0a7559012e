/*
 * Writes and reads zzli objects in a tagged-field parcel layout. writeUserAttribute emits fields 1
 * to 3, 6 and 7 inside a header, plus 4 and 8 when they are not null. createFromParcel walks the
 * header's range and reads each field by its id. The reader also accepts a Float in field 5, which
 * this writer never emits, so the two sides agree on ids rather than on order or presence.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzli;

public final class UserAttributeParcelCreator implements Parcelable.Creator {
    public static void writeUserAttribute(zzli userAttribute, Parcel parcel) {
        // j marks where the header begins so that finishHeader can close it after the last field;
        // every write must sit between the two calls.
        int j = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeInt(parcel, 1, userAttribute.a);
        ParcelWriter.writeString(parcel, 2, userAttribute.b);
        ParcelWriter.writeLong(parcel, 3, userAttribute.c);
        Long val = userAttribute.d;
        if (val != null) {
            // A null Long is left out entirely rather than written as empty, and the int written
            // before the value is its field header.
            parcel.writeInt(524292);
            parcel.writeLong(val.longValue());
        }
        ParcelWriter.writeString(parcel, 6, userAttribute.e);
        ParcelWriter.writeString(parcel, 7, userAttribute.f);
        Double val1 = userAttribute.g;
        if (val1 != null) {
            parcel.writeInt(524296);
            parcel.writeDouble(val1.doubleValue());
        }
        ParcelWriter.endHeader(parcel, j);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = ParcelReader.validateObjectHeader(parcel);
        String str1 = null;
        Long long1 = null;
        Float float1 = null;
        String str2 = null;
        String str = null;
        Double double1 = null;
        int j = 0;
        long l = 0L;
        while(parcel.dataPosition() < i) {
            int val = parcel.readInt();
            // Only the low 16 bits of the header int pick the field; for example, (char) 524292 is
            // 4, the Long written by writeUserAttribute.
            switch((char) val) {
                case 1:
                    j = ParcelReader.readInt(parcel, val);
                    break;
                case 2:
                    str1 = ParcelReader.createString(parcel, val);
                    break;
                case 3:
                    l = ParcelReader.readLong(parcel, val);
                    break;
                case 4:
                    int val1 = ParcelReader.readSize(parcel, val);
                    // A zero size yields null; otherwise checkSize is told to expect 8 bytes
                    // before the Long is read.
                    if (val1 != 0) {
                        ParcelReader.checkSize(parcel, val1, 8);
                        long1 = parcel.readLong();
                    } else {
                        long1 = null;
                    }
                    break;
                case 5:
                    val1 = ParcelReader.readSize(parcel, val);
                    if (val1 != 0) {
                        ParcelReader.checkSize(parcel, val1, 4);
                        float1 = parcel.readFloat();
                    } else {
                        float1 = null;
                    }
                    break;
                case 6:
                    str2 = ParcelReader.createString(parcel, val);
                    break;
                case 7:
                    str = ParcelReader.createString(parcel, val);
                    break;
                case 8:
                    int k = ParcelReader.readSize(parcel, val);
                    if (k != 0) {
                        ParcelReader.checkSize(parcel, k, 8);
                        double1 = parcel.readDouble();
                    } else {
                        double1 = null;
                    }
                    break;
                default:
                    // Ids not handled above are skipped, so extra fields don't end the read.
                    ParcelReader.skipUnknownField(parcel, val);
                    break;
            }

        }
        ParcelReader.ensureAtEnd(parcel, i);
        // Fields absent from the parcel keep their starting values: 0 for j and l, and null for
        // the rest.
        return new zzli(j, str1, l, long1, float1, str2, str, double1);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzli[i];
    }
}
