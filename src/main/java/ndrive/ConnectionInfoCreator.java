/*
 * Rebuilds zzn objects from a parcel. readHeader gives the position where the object ends, and the
 * loop reads one field header at a time until it reaches that position. Each header id chooses
 * which of the five values is filled, so fields can arrive in any order. Fields that are absent
 * keep their null or false defaults. checkEnd then checks that reading stopped exactly at the end.
 *
 * With kind 1 it rebuilds a zzj instead: the object header gives the end
 * position, and the loop reads each field header and dispatches on its field id. Ids 1 to 4 read a
 * Bundle, a Feature array, an int and a ConnectionTelemetryConfiguration, in that order. After the
 * loop, the code checks that reading stopped exactly at the end before the constructor is called
 * with the four values.
 */
package ndrive;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.zzn;

public final class ConnectionInfoCreator implements Parcelable.Creator {
    /** 0 (the no-argument constructor) rebuilds zzn objects; 1 rebuilds zzj objects. */
    public final int kind;

    public ConnectionInfoCreator() {
        this(0);
    }

    public ConnectionInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        if (kind == 1) {
            return newZzjArray(i);
        }
        return new zzn[i];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        if (kind == 1) {
            return createZzjFromParcel(parcel);
        }
        int end = ParcelReader.validateObjectHeader(parcel);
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
                    name = ParcelReader.createString(parcel, header);
                    break;
                case 2:
                    flag2 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flag3 = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    binder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 5:
                    flag5 = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids this reader does not know are skipped, so a parcel that carries extra
                    // fields can still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes its arguments as name, field 2, field 3, binder, field 5, which is
        // not the order of the field ids.
        return new zzn(name, flag2, flag3, binder, flag5);
    }

    public final zzj[] newZzjArray(int size) {
        return new zzj[size];
    }

    public final zzj createZzjFromParcel(Parcel parcel) {
        // Fields that are absent from the parcel keep these defaults, 0 for the int and null for
        // the rest, when the zzj is built.
        int value = 0;
        int end = ParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Feature[] featureArr = null;
        ConnectionTelemetryConfiguration connectionTelemetryConfiguration = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    bundle = ParcelReader.createBundle(parcel, header);
                    break;
                case 2:
                    featureArr = ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 3:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    connectionTelemetryConfiguration = ParcelReader.<ConnectionTelemetryConfiguration>createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still decodes.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms the loop ended exactly at the end position from the object header before the
        // result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzj(bundle, featureArr, value, connectionTelemetryConfiguration);
    }
}
