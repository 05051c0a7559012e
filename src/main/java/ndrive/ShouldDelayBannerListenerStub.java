/*
 * Turns a binder into a ShouldDelayBannerListener using the usual AIDL pattern. A binder that
 * already holds a local implementation for the interface descriptor is returned as that object;
 * any other binder is wrapped in a proxy that makes remote calls. A null binder gives null.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public abstract class ShouldDelayBannerListenerStub extends BaseAdsBinder implements ShouldDelayBannerListener {
    public static ShouldDelayBannerListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A local interface is found only when the binder lives in the same process; that avoids
        // going through a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        if (queryLocalInterface instanceof ShouldDelayBannerListener) {
            return (ShouldDelayBannerListener) queryLocalInterface;
        }
        return new ShouldDelayBannerListenerProxy(iBinder);
    }

    protected ShouldDelayBannerListenerStub() {
        super(null);
    }
}
