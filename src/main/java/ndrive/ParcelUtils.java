/*
 * Parcel helpers of the binder proxies and stubs: an interface or binder is written as a strong
 * binder (null stays null).
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelUtils {
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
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
