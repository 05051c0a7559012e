/*
 * A client for the Google Play services HTTP assets cache service. It connects through a context
 * passed through RemoteContexts.wrap, on the given looper. The descriptor and start-action strings
 * tell the base class which service to bind, and createServiceInterface turns the binder it
 * connects to into a service interface.
 */
package ndrive;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class HttpCacheClient extends GmsServiceClient {
    public HttpCacheClient(Context context, Looper looper, BaseServiceClient.ConnectionCallbacks connectionCallbacks, BaseServiceClient.ConnectionFailedListener connectionFailedListener) {
        super(RemoteContexts.wrap(context), looper, 166, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface, not a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
        // If the binder belongs to this process, queryLocalInterface returns the implementation
        // and it is used directly. Otherwise a proxy sends each call across the binder.
        return queryLocalInterface instanceof HttpAssetsCacheService ? (HttpAssetsCacheService) queryLocalInterface : new HttpAssetsCacheProxy(iBinder);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.ads.service.HTTP";
    }
}
