/*
 * Client-side binder proxy that sends a paid-ad event to the remote listener by writing it into a
 * parcel as transaction code 1.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvv;

public final class OnPaidEventListenerProxy extends BinderProxyBase implements PaidEventListener {
    public OnPaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    @Override
    public final void onPaidEvent(zzvv event) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, event);
        transact(1, data);
    }
}
