/*
 * Client-side proxy that writes each callback's arguments into a Parcel in a fixed order and hands
 * it to transact with its own code: 1 for reportToken, 2 for reportError and 3 for reportSignals.
 * The receiving side must read the fields in the same order and under the same codes.
 */
package ndrive;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class SignalCallbackProxy extends BinderProxyBase implements ISignalCallback {
    public SignalCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.signals.ISignalCallback");
    }

    @Override
    public final void reportError(String error) {
        Parcel parcel = obtainData();
        parcel.writeString(error);
        transact(2, parcel);
    }

    @Override
    public final void reportSignals(String first, String second, Bundle bundle) {
        Parcel parcel = obtainData();
        parcel.writeString(first);
        parcel.writeString(second);
        ParcelUtils.writeParcelable(parcel, bundle);
        transact(3, parcel);
    }

    @Override
    public final void reportToken(String first, String second) {
        Parcel parcel = obtainData();
        parcel.writeString(first);
        parcel.writeString(second);
        transact(1, parcel);
    }
}
