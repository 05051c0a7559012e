/*
 * Binder stub that decodes incoming transactions for the signals callback descriptor and forwards
 * them to SignalsCallbackImpl, which it casts itself to. Codes 1 and 2 pass a string to
 * onSignalsReady or onSignalsFailed, and code 3 reads a parcelable error. Handled codes write an
 * exception-free reply and return true. Unknown codes return false without touching the reply.
 */
package ndrive;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvh;

import org.json.JSONException;

/**
 * A stub class for {@code ISignalsCallback} interface
 */
public abstract class SignalsCallbackStub extends BinderStub2 implements SignalsCallback {

    public SignalsCallbackStub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    @Override
    public final boolean onTransact(int command, Parcel parcel, Parcel parcel2) {
        switch (command) {
            case 1:
                ((SignalsCallbackImpl) this).onSignalsReady(parcel.readString());
                break;
            case 2:
                ((SignalsCallbackImpl) this).onSignalsFailed(parcel.readString());
                break;
            case 3:
                zzvh error = ParcelUtils.readParcelable(parcel, zzvh.CREATOR);
                SignalsCallbackImpl callback = (SignalsCallbackImpl) this;
                // Under the callback's lock only the first completion counts. The error's b value
                // is put into signals under "signal_error", the signals become the result, and
                // done blocks any later completion.
                synchronized (callback) {
                    if (!callback.done) {
                        try {
                            callback.signals.put("signal_error", error.b);
                        } catch (JSONException e) {
                            // The signals are delivered without the error entry.
                        }
                        callback.result.set(callback.signals);
                        callback.done = true;
                    }
                }
                break;
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
