/*
 * Client-side binder proxy for the IInstreamAdLoadCallback interface: each callback obtains a
 * parcel from the base class, writes its single argument and sends a transaction. The codes, 1 for
 * a loaded ad, 2 for an error code and 3 for a request, must match what the remote side reads.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvh;

public final class InstreamAdLoadCallbackProxy extends BinderProxyBase implements InstreamLoadListener {
    public InstreamAdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback");
    }

    @Override
    public final void onAdLoaded(InstreamAdHandle ad) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, ad);
        transact(1, data);
    }

    @Override
    public final void onAdRequest(zzvh request) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, request);
        transact(3, data);
    }

    @Override
    public final void onAdLoadError(int i) {
        Parcel data = obtainData();
        data.writeInt(i);
        transact(2, data);
    }
}
