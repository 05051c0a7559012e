/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The remote (binder) listener of an ad's client.
 */
package ndrive;

import android.os.RemoteException;

public interface RemoteAdListener {
    void onAdStarted() throws RemoteException;

    void onAdImpression() throws RemoteException;

    void onAdClosed() throws RemoteException;
}
