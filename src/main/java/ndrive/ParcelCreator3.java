/*
 * Rebuilds BundleHolder objects from parcels, reading the Bundle with BundleHolder's class loader,
 * and makes typed arrays of them.
 */
package ndrive;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator3 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new com.sysator.parcel.bundle.BundleHolder(
                parcel.readBundle(com.sysator.parcel.bundle.BundleHolder.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.sysator.parcel.bundle.BundleHolder[size];
    }
}
