/*
 * Callback that, when triggered, notifies the remote listener only while the holder has a service
 * set, and logs a RemoteException instead of passing it on.
 */
package ndrive;

import android.os.RemoteException;

public final class RemoteServiceCallback extends BaseCallback {
    public final RemoteServiceHolder serviceStub;
    public final RemoteListener callback;

    public RemoteServiceCallback(RemoteServiceHolder serviceStub, RemoteListener callback) {
        this.serviceStub = serviceStub;
        this.callback = callback;
    }

    @Override
    public final void onTriggered() {
        // With no service present, the trigger is ignored without any log.
        if (serviceStub.service != null) {
            try {
                // Lets the RemoteException handler below compile
                if (false) {
                    throw (RemoteException) null;
                }
                callback.notifyRemote();
            } catch (RemoteException e) {
                // The failure is logged and not rethrown, so the caller carries on.
                AdsUtil.logException("#007 Could not call remote method.", e);
            }
        }
    }
}
