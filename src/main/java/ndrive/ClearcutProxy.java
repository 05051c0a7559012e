/*
 * Client-side binder proxy for a remote logging interface. Each method writes its arguments into a
 * parcel taken from the base proxy and sends it as a one-way transaction with a fixed code, so no
 * call waits for or reads a reply. The descriptor passed to the base constructor must match the
 * one the remote side checks. The order of writes in each method must match the order in which the
 * remote side reads them for that code.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IBinder;
import android.os.Parcel;

public final class ClearcutProxy extends BinderProxyBase implements ClearcutApi {
    public ClearcutProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.clearcut.IClearcut");
    }

    @Override
    public final void logSdk(IObjectWrapper ad) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, ad);
        data.writeString("GMA_SDK");
        transactOneWay(2, data);
    }

    @Override
    public final void flush() {
        transactOneWay(3, obtainData());
    }

    @Override
    public final void logBytes(byte[] bArr) {
        Parcel data = obtainData();
        data.writeByteArray(bArr);
        transactOneWay(5, data);
    }

    @Override
    public final void setLogLevel(int i) {
        Parcel data = obtainData();
        data.writeInt(i);
        transactOneWay(7, data);
    }

    @Override
    public final void reset() {
        Parcel data = obtainData();
        data.writeIntArray(null);
        transactOneWay(4, data);
    }

    @Override
    public final void logEvent(IObjectWrapper ad, String str) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, ad);
        data.writeString(str);
        data.writeString(null);
        transactOneWay(8, data);
    }

    @Override
    public final void setLevel(int i) {
        Parcel data = obtainData();
        data.writeInt(i);
        transactOneWay(6, data);
    }
}
