/*
 * Wraps a remote binder for the install-referrer service. It keeps the binder plus that service's
 * interface descriptor name, and asBinder returns the wrapped binder.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public class InstallReferrerServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public InstallReferrerServiceProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
