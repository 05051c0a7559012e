/*
 * Receiving side of a Binder callback. Transaction 1 carries a strong binder for the ad. The
 * binder becomes the local RemoteAppInstallAd when queryLocalInterface finds one, is wrapped in
 * RemoteAppInstallAdProxy otherwise, and is then passed to onAppInstallAdLoaded. Other codes
 * return false, meaning they are not handled here.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnAppInstallAdLoadedStub extends BinderStub2 implements AppInstallAdLoadedListener {

    public OnAppInstallAdLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel1) {
        // Subclasses must also be AppInstallAdLoadedAdapter, because the handler is reached
        // through that cast.
        if (i == 1) {
            IBinder ibinder = parcel.readStrongBinder();
            RemoteAppInstallAd ad;
            if (ibinder != null) {
                IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
                if (iinterface instanceof RemoteAppInstallAd) {
                    ad = (RemoteAppInstallAd)iinterface;
                } else {
                    ad = new RemoteAppInstallAdProxy(ibinder);
                }
            } else {
                // A null binder is passed on as a null ad instead of failing.
                ad = null;
            }
            ((AppInstallAdLoadedAdapter) this).onAppInstallAdLoaded(ad);
            parcel1.writeNoException();
            return true;
        } else {
            return false;
        }
    }
}
