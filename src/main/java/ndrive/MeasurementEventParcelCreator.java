package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzaw;
import com.google.android.gms.measurement.internal.zzli;

public final class MeasurementEventParcelCreator
implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new zzac[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        long firstTimestamp = 0L;
        long secondTimestamp = 0L;
        long thirdTimestamp = 0L;
        String firstString = null;
        String secondString = null;
        zzli property = null;
        String thirdString = null;
        zzaw firstEvent = null;
        zzaw secondEvent = null;
        zzaw thirdEvent = null;
        boolean active = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0002': {
                    firstString = ParcelReader.createString(parcel, header);
                    continue;
                }
                case '\u0003': {
                    secondString = ParcelReader.createString(parcel, header);
                    continue;
                }
                case '\u0004': {
                    property = ParcelReader.createParcelable(parcel, header, zzli.CREATOR);
                    continue;
                }
                case '\u0005': {
                    firstTimestamp = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case '\u0006': {
                    active = ParcelReader.readBoolean(parcel, header);
                    continue;
                }
                case '\u0007': {
                    thirdString = ParcelReader.createString(parcel, header);
                    continue;
                }
                case '\b': {
                    firstEvent = ParcelReader.createParcelable(parcel, header, zzaw.CREATOR);
                    continue;
                }
                case '\t': {
                    secondTimestamp = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case '\n': {
                    secondEvent = ParcelReader.createParcelable(parcel, header, zzaw.CREATOR);
                    continue;
                }
                case '\u000b': {
                    thirdTimestamp = ParcelReader.readLong(parcel, header);
                    continue;
                }
                case '\f': {
                    thirdEvent = ParcelReader.createParcelable(parcel, header, zzaw.CREATOR);
                    continue;
                }
                default: {
                    ParcelReader.skipUnknownField(parcel, header);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzac(firstString, secondString, property, firstTimestamp, active, thirdString, firstEvent, secondTimestamp, secondEvent, thirdTimestamp, thirdEvent);
    }
}
