/*
 * Binder proxy for a remote work-manager utility. initialize sends the ad object as a one-way
 * call. schedule sends the ad and two strings, waits for the reply, reads one int as a boolean
 * where nonzero means true, and then recycles the reply parcel.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IBinder;
import android.os.Parcel;

public final class WorkManagerUtilProxy extends BinderProxyBase implements WorkManagerUtilApi {
    public WorkManagerUtilProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.util.IWorkManagerUtil");
    }

    @Override
    public final void initialize(IObjectWrapper ad) throws android.os.RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, ad);
        transactOneWay(2, data);
    }

    @Override
    public final boolean schedule(IObjectWrapper ad, String str, String str2) throws android.os.RemoteException {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, ad);
        data.writeString(str);
        data.writeString(str2);
        Parcel reply = transactAndReadException(1, data);
        boolean f = reply.readInt() != 0;
        reply.recycle();
        return f;
    }
}
