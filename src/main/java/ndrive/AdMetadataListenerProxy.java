/*
 * Client-side binder proxy for the ad metadata changed listener; onAdMetadataChanged sends
 * transaction 1 and adds nothing to the data parcel.
 */
package ndrive;

import android.os.IBinder;

public final class AdMetadataListenerProxy extends BinderProxyBase implements AdMetadataChangedListener {
    public AdMetadataListenerProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() throws android.os.RemoteException {
        this.transact(1, this.obtainData());
    }
}
