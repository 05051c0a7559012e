/*
 * Rebuilds a zzj from a parcel laid out as headered fields. The object header gives the end
 * position, and the loop reads each field header and dispatches on its field id. Ids 1 to 4 read a
 * Bundle, a Feature array, an int and a ConnectionTelemetryConfiguration, in that order. After the
 * loop, the code checks that reading stopped exactly at the end before the constructor is called
 * with the four values.
 */
package ndrive;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class ConnectionInfoCreator implements Parcelable.Creator<zzj> {
    @Override
    public final zzj[] newArray(int size) {
        return new zzj[size];
    }

    @Override
    public final zzj createFromParcel(Parcel parcel) {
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
