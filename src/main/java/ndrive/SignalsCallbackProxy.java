/*
 * Client-side binder proxy that sends a signals string to the remote callback as transaction 1.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalsCallbackProxy extends BinderProxyBase implements SignalsCallback {

  @Override
  public final void sendSignals(String signals) {
    Parcel parcel = obtainData();
    // The string is the only payload this method writes into the parcel.
    parcel.writeString(signals);
    transact(1, parcel);
  }

  public SignalsCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
  }
}
