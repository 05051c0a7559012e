/*
 * Client-side binder proxy that forwards app-open full-screen ad callbacks over IPC. Each method
 * sends a parcel under its own transaction code, and the descriptor passed to the base class names
 * the remote interface.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvh;

public final class AppOpenCallbackProxy extends BinderProxyBase implements AppOpenCallback {

    public AppOpenCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final void onAdShowedFullScreenContent() throws RemoteException {
        transact(1, obtainData());
    }

    @Override
    public final void onAdDismissedFullScreenContent() throws RemoteException {
        transact(2, obtainData());
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(zzvh error) throws RemoteException {
        // Only the failure callback carries data: the error is written into the parcel before
        // transaction 3. Codes 1 to 4 must match the remote side's numbering.
        Parcel parcel = obtainData();
        ParcelUtils.writeParcelable(parcel, error);
        transact(3, parcel);
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        transact(4, obtainData());
    }
}
