/*
 * Stand-in for Google Mobile Ads internals: ads are not rebuilt; only the members this app's code
 * calls, holding values, no ad logic.
 * The remote (binder) listener told when an ad is closed.
 */
package ndrive;

import android.os.RemoteException;

public interface RemoteCloseListener {
    void onClosed() throws RemoteException;
}
