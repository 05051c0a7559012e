package ndrive;

import android.os.IBinder;
import android.os.IInterface;

public abstract class UpdateUrlsCallbackStub
extends BinderStub2
implements IUriCallback {
    public static IUriCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.query.IUpdateUrlsCallback");
        if (iInterface instanceof IUriCallback) {
            return (IUriCallback)iInterface;
        }
        return new UpdateUrlsCallbackProxy(iBinder);
    }

    protected UpdateUrlsCallbackStub() {
        super(null);
    }
}
