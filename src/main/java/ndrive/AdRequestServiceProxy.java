package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzauj;

public final class AdRequestServiceProxy extends AdsBinderProxy implements AdRequestService {

    public AdRequestServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final void requestSignals(zzauj request, AdRequestCallback callback) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, callback);
        transact(5, data);
    }

    @Override
    public final void requestAdForUrl(String str, AdRequestCallback callback) {
        Parcel data = obtainParcel();
        data.writeString(str);
        ParcelUtils.writeInterface(data, callback);
        transact(7, data);
    }

    @Override
    public final void requestAd(zzauj request, AdRequestCallback callback) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, callback);
        transact(4, data);
    }

    @Override
    public final void requestCachedAd(zzauj request, AdRequestCallback callback) {
        Parcel data = obtainParcel();
        ParcelUtils.writeParcelable(data, request);
        ParcelUtils.writeInterface(data, callback);
        transact(6, data);
    }
}
