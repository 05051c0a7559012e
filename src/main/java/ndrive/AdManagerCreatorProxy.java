/*
 * Client-side binder proxy that calls newAdManager on a remote creator interface. It writes the
 * arguments into a Parcel in a fixed order and reads back a binder.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvt;

public final class AdManagerCreatorProxy extends BinderProxyBase implements RemoteAdManagerCreator {
    public AdManagerCreatorProxy(IBinder binderObject) {
        super(binderObject, "com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    @Override
    public final IBinder newAdManager(IObjectWrapper wrappedObject, zzvt zzvt, String adUnit, ConfigService configVersion, int callingVersion) {
        // The order of writes must match the order the remote side reads; reordering or dropping a
        // write breaks the call.
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelUtils.writeInterface(data, wrappedObject);
        ParcelUtils.writeParcelable(data, zzvt);
        data.writeString(adUnit);
        ParcelUtils.writeInterface(data, configVersion);
        // A fixed int is written ahead of the caller's own version value.
        data.writeInt(204890000);
        data.writeInt(callingVersion);
        // Transaction code 2 selects the remote method. The reply is recycled only after the
        // binder has been read from it.
        Parcel reply = transactAndReadException(2, data);
        IBinder strongBinder = reply.readStrongBinder();
        reply.recycle();
        return strongBinder;
    }
}
