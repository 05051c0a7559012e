/*
 * Binder stub for the fused location provider callback interface; it routes incoming transaction
 * codes to listener methods that subclasses implement.
 */
package ndrive;

import android.os.Parcel;

import com.google.android.gms.internal.location.zzaa;

public abstract class CallbackStub extends BaseBinderStub implements LocationResultListener {
    public CallbackStub() {
        super("com.google.android.gms.location.internal.IFusedLocationProviderCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel) {
        // Code 1 reads a status object from the parcel and passes it to onStatus, and code 2 calls
        // onComplete; other codes return false to mark them as not handled.
        if (code == 1) {
            onStatus(ParcelReader.createParcelable(parcel, zzaa.CREATOR));
        } else if (code != 2) {
            return false;
        } else {
            onComplete();
        }
        return true;
    }
}
