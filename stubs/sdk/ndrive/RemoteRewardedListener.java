/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The remote (binder) listener of a rewarded ad.
 */
package ndrive;

import android.os.RemoteException;

public interface RemoteRewardedListener {
    void onAdOpened() throws RemoteException;

    void onAdStarted() throws RemoteException;

    void onRewardedVideoCompleted() throws RemoteException;
}
