/*
 * Binder proxy that sends transaction 4 with no arguments and turns the reply into a wrapped
 * object through CommonUtils.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import android.os.IBinder;

public final class MediaContentProxy extends RemoteProxyBase implements MediaContentService {

    @Override
    public final IObjectWrapper getAdapter() {
        return CommonUtils.readWrappedObject(transactAndReadReply(4, obtainData()));
    }

    public MediaContentProxy(IBinder ibinder) {
        super(ibinder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
}
