/*
 * Client-side binder proxy that forwards asset-caching requests to a remote service. It puts the
 * request and a callback binder into a parcel and sends it without waiting for a reply.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzaiy;

public final class HttpAssetsCacheProxy extends RemoteProxy implements HttpAssetsCacheService {
    public HttpAssetsCacheProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.httpcache.IHttpAssetsCacheService");
    }

    @Override
    public final void cacheAssets(zzaiy assetsRequest, HttpAssetsCacheCallback callback) throws RemoteException {
        Parcel parcel = obtainParcel();
        ParcelUtils.writeParcelable(parcel, assetsRequest);
        ParcelUtils.writeInterface(parcel, callback);
        try {
            // transaction 2, sent one-way
            remote.transact(2, parcel, null, 1);
        } finally {
            // Recycling the parcel in finally returns it even when transact throws a
            // RemoteException.
            parcel.recycle();
        }
    }
}
