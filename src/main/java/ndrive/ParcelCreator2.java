/*
 * Rebuilds a zzaxn from a Parcel written as a sequence of tagged fields. It first reads the object
 * header, then reads one field at a time until the position reaches the recorded end, and finally
 * passes the eight values to the constructor. Fields may arrive in any order, and a missing field
 * keeps its default of false or null.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.zzaxn;

import java.util.ArrayList;

public final class ParcelCreator2 implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // end is the data position at which this object's fields stop, taken from the header.
        final int end = ParcelReader.validateObjectHeader(parcel);
        boolean boolField4 = false;
        boolean boolField5 = false;
        boolean boolField7 = false;
        boolean boolField8 = false;
        String stringField2 = null;
        String stringField3 = null;
        ArrayList<String> listField6 = null;
        ArrayList<String> listField9 = null;
        // Each pass reads one field header. A repeated id overwrites the earlier value, so the
        // last occurrence wins.
        while (parcel.dataPosition() < end) {
            final int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)readInt) {
                case 2: {
                    stringField2 = ParcelReader.createString(parcel, readInt);
                    break;
                }
                case 3: {
                    stringField3 = ParcelReader.createString(parcel, readInt);
                    break;
                }
                case 4: {
                    boolField4 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                }
                case 5: {
                    boolField5 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                }
                case 6: {
                    listField6 = ParcelReader.createStringList(parcel, readInt);
                    break;
                }
                case 7: {
                    boolField7 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                }
                case 8: {
                    boolField8 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                }
                case 9: {
                    listField9 = ParcelReader.createStringList(parcel, readInt);
                    break;
                }
                default: {
                    // Unknown ids are skipped instead of rejected, so a parcel that carries extra
                    // fields can still be read.
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzaxn(stringField2, stringField3, boolField4, boolField5, listField6, boolField7, boolField8, listField9);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Returns a typed array of the requested length with every element null, as
        // Parcelable.Creator requires.
        return new zzaxn[n];
    }
}
