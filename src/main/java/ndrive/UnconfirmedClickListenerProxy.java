/*
 * Client-side binder proxy that turns the two listener callbacks into transactions under the given
 * interface descriptor: code 1 carries the click string and code 2 carries nothing.
 */
package ndrive;

import android.os.IBinder;
import android.os.Parcel;

public final class UnconfirmedClickListenerProxy extends BinderProxyBase implements UnconfirmedClickListener {
   public UnconfirmedClickListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
   }

   @Override
   public final void onUnconfirmedClickEnd() {
      this.transact(2, this.obtainData());
   }

   @Override
   public final void onUnconfirmedClick(String value) {
      Parcel parcel = this.obtainData();
      // The string is the only payload written after obtainParcel.
      parcel.writeString(value);
      this.transact(1, parcel);
   }
}
