/*
 * Parcel helpers of the binder proxies and stubs. A Parcelable is written as a presence int (1, or
 * 0 for null) followed by its contents, and read back the same way through its CREATOR; an
 * interface or binder is written as a strong binder (null stays null).
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        if (parcel.readInt() == 0) {
            return null;
        }
        return creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Writes an IInterface through its binder, or an IBinder as it is. */
    public static void writeInterface(Parcel parcel, Object value) {
        IBinder binder;
        if (value == null) {
            binder = null;
        } else if (value instanceof IBinder) {
            binder = (IBinder) value;
        } else {
            binder = ((IInterface) value).asBinder();
        }
        parcel.writeStrongBinder(binder);
    }

}
