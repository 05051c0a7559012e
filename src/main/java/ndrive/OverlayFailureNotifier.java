/*
 * One failed load for the remote error listener of an ad's overlay side (AdEventForwarder hands it
 * to ListenerDispatcher). A RemoteException is logged, as the forwarder's other remote calls do.
 */
package ndrive;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvv;

public final class OverlayFailureNotifier implements Consumer3<RemoteErrorListener> {
    public final zzvv failure;

    public OverlayFailureNotifier(zzvv failure) {
        this.failure = failure;
    }

    @Override
    public void accept(RemoteErrorListener listener) {
        try {
            listener.onAdLoadFailed(failure);
        } catch (RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
