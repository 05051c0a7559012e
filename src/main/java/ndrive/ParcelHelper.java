package ndrive;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    public static final int NULL_FLAG;

    static {
        NULL_FLAG = 0;
        ParcelHelper.class.getClassLoader();
    }

    // A leading zero int marks a null bundle.
    public static Parcelable readNullableBundle(Parcel parcel) {
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }
}
