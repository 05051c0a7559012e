/*
 * A client-side binder proxy for the interstitial callback interface. Each method fills a fresh
 * parcel and sends it with transact under its own code: 2 for loaded, 3 for failed and 4 for a
 * response.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvh;

public final class InterstitialCallbackProxy extends BinderProxyBase implements InterstitialCallback {
    public InterstitialCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback");
    }
    @Override
    public final void onAdLoaded() {
        transact(2, obtainData());
    }
    @Override
    public final void onAdFailedToLoad(String str) {
        Parcel newParcel = obtainData();
        newParcel.writeString(str);
        transact(3, newParcel);
    }
    @Override
    public final void onAdResponse(zzvh zzvh) {
        Parcel newParcel = obtainData();
        // ParcelUtils.write serializes the response object into the parcel before it is sent.
        ParcelUtils.writeParcelable(newParcel, zzvh);
        transact(4, newParcel);
    }
}
