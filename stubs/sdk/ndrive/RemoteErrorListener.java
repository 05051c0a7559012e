/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The remote (binder) listener told of a failed ad load.
 */
package ndrive;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvv;

public interface RemoteErrorListener {
    void onAdLoadFailed(zzvv failure) throws RemoteException;
}
