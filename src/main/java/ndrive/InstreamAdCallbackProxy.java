/*
 * Forwards in-stream ad callback events over the given Binder to the interface named in the
 * constructor: transaction 1 for the plain callback, and transaction 2 with the error code written
 * as an int.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class InstreamAdCallbackProxy extends BinderProxyBase implements CallbackListener {

    @Override
    public final void notifyCallback() {
        transact(1, obtainData());
    }

    @Override
    public final void notifyError(int errorCode) {
        Parcel data = obtainData();
        data.writeInt(errorCode);
        transact(2, data);
    }

    public InstreamAdCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }
}
