/*
 * A client-side Binder proxy that marshals adapter-initialization callbacks into transactions on a
 * remote IBinder under a fixed interface descriptor.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class AdapterInitCallbackProxy extends BinderProxyBase implements AdapterInitializationCallback {

    public AdapterInitCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }

    @Override
    public final void onInitializationFailed(String str) {
        // The failure message is the only argument written after the data prepared by obtainData,
        // and it goes out as transaction 3.
        Parcel data = obtainData();
        data.writeString(str);
        transact(3, data);
    }

    @Override
    public final void onInitializationSucceeded() {
        // Success carries no arguments and goes out as transaction 2.
        transact(2, obtainData());
    }

}
