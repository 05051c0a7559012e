package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzq;

import java.util.ArrayList;

public final class MeasurementConfigCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String originText = "";
        String originVersion = "";
        boolean measurementEnabled = true;
        boolean additionalParamsEnabled = true;
        boolean secondaryEnabled = false;
        int actionCode = 0;
        boolean trackingFlag = false;
        long originTimestampMillis = 0L;
        long measurementMinSdkVersion = 0L;
        long screenEventTimestamp = 0L;
        long timedOutTimestamp = 0L;
        long samplingPeriodMillis = 0L;
        String appId = null;
        String appInstanceId = null;
        String appName = null;
        String appVersion = null;
        String configName = null;
        String configValue = null;
        String originName = null;
        Boolean savedFlag = null;
        ArrayList<String> tagsList = null;
        String gmpAppId = null;
        String eventName = null;
        long leastRecentlyUpdatedRowId = -2147483648L;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch ((char) header) {
                case 2:
                    appId = ParcelReader.createString(parcel, header);
                    break;
                case 3:
                    appInstanceId = ParcelReader.createString(parcel, header);
                    break;
                case 4:
                    appName = ParcelReader.createString(parcel, header);
                    break;
                case 5:
                    appVersion = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    originTimestampMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 7:
                    measurementMinSdkVersion = ParcelReader.readLong(parcel, header);
                    break;
                case 8:
                    configName = ParcelReader.createString(parcel, header);
                    break;
                case 9:
                    measurementEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 10:
                    secondaryEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 11:
                    leastRecentlyUpdatedRowId = ParcelReader.readLong(parcel, header);
                    break;
                case 12:
                    configValue = ParcelReader.createString(parcel, header);
                    break;
                case 13:
                    screenEventTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 14:
                    timedOutTimestamp = ParcelReader.readLong(parcel, header);
                    break;
                case 15:
                    actionCode = ParcelReader.readInt(parcel, header);
                    break;
                case 16:
                    additionalParamsEnabled = ParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    trackingFlag = ParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    originName = ParcelReader.createString(parcel, header);
                    break;
                case 21: {
                    int size = ParcelReader.readSize(parcel, header);
                    if (size == 0) {
                        savedFlag = null;
                        break;
                    }
                    ParcelReader.checkSize(parcel, size, 4);
                    savedFlag = parcel.readInt() != 0;
                    break;
                }
                case 22:
                    samplingPeriodMillis = ParcelReader.readLong(parcel, header);
                    break;
                case 23:
                    tagsList = ParcelReader.createStringList(parcel, header);
                    break;
                case 24:
                    gmpAppId = ParcelReader.createString(parcel, header);
                    break;
                case 25:
                    originText = ParcelReader.createString(parcel, header);
                    break;
                case 26:
                    originVersion = ParcelReader.createString(parcel, header);
                    break;
                case 27:
                    eventName = ParcelReader.createString(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);

        return new zzq(appId, appInstanceId, appName, appVersion, originTimestampMillis, measurementMinSdkVersion, configName,
                measurementEnabled, secondaryEnabled, leastRecentlyUpdatedRowId, configValue, screenEventTimestamp, timedOutTimestamp,
                actionCode, additionalParamsEnabled, trackingFlag, originName, savedFlag, samplingPeriodMillis, tagsList, gmpAppId,
                originText, originVersion, eventName);
    }

    @Override
    public final Object[] newArray(int n) {
        return new zzq[n];
    }

}
