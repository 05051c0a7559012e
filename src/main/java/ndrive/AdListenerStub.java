/*
 * Receives binder transactions for the ad listener interface descriptor and turns each transaction
 * code into a listener call. Every handled code casts this to AdListenerWrapper, so the stub works
 * only when the instance is that subclass.
 */
package ndrive;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvh;

public abstract class AdListenerStub extends BinderStub implements AdListenerInterface {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel parcel, Parcel reply) {
        // Codes 1 and 5 to 7 go straight to the wrapped listener, and codes 2 to 4 and 8 go
        // through the wrapper's own methods. Code 2 reads an int error code from the parcel, and
        // code 8 reads a typed error object.
        switch (code) {
            case 1:
                ((AdListenerWrapper) this).listener.onAdClosed();
                break;
            case 2:
                ((AdListenerWrapper) this).onAdFailedToLoad(parcel.readInt());
                break;
            case 3:
                ((AdListenerWrapper) this).onAdLeftApplication();
                break;
            case 4:
                ((AdListenerWrapper) this).onAdLoaded();
                break;
            case 5:
                ((AdListenerWrapper) this).listener.onAdOpened();
                break;
            case 6:
                ((AdListenerWrapper) this).listener.onAdClicked();
                break;
            case 7:
                ((AdListenerWrapper) this).listener.onAdImpression();
                break;
            case 8:
                ((AdListenerWrapper) this).onAdFailedToLoadWithError(ParcelUtils.readParcelable(parcel, zzvh.CREATOR));
                break;
            // Unknown codes return false and write no reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
