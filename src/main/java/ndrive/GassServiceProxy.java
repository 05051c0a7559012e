/*
 * Client-side Binder proxy for the remote interface named in the constructor. Each method writes
 * its single Parcelable argument into a data parcel and sends it under a fixed transaction code: 1
 * for sendRequest, 2 for sendEvent and 3 for sendQuery. The two methods that expect an answer read
 * a Parcelable from the reply with the matching CREATOR. sendEvent sends without reading any
 * result.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzdwc;
import com.google.android.gms.internal.ads.zzdwh;
import com.google.android.gms.internal.ads.zzdwj;
import com.google.android.gms.internal.ads.zzdwr;
import com.google.android.gms.internal.ads.zzdwt;

public final class GassServiceProxy extends RemoteProxyBase implements GassService {

    @Override
    public final zzdwt sendQuery(zzdwr zzdwr1) {
        Parcel parcel1 = obtainData();
        ParcelUtil.writeParcelable(parcel1, zzdwr1);
        Parcel reply = transactAndReadReply(3, parcel1);
        zzdwt result = (zzdwt) ParcelUtil.readParcelable(reply, zzdwt.CREATOR);
        // The reply is recycled only after the result has been read out of it, so the read must
        // come first.
        reply.recycle();
        return result;
    }

    @Override
    public final void sendEvent(zzdwc zzdwc1) {
        Parcel parcel1 = obtainData();
        ParcelUtil.writeParcelable(parcel1, zzdwc1);
        transactWithoutResult(2, parcel1);
    }

    public GassServiceProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.gass.internal.IGassService");
    }

    @Override
    public final zzdwj sendRequest(zzdwh zzdwh1) {
        Parcel parcel = obtainData();
        ParcelUtil.writeParcelable(parcel, zzdwh1);
        Parcel reply = transactAndReadReply(1, parcel);
        zzdwj result = (zzdwj) ParcelUtil.readParcelable(reply, zzdwj.CREATOR);
        reply.recycle();
        return result;
    }
}
