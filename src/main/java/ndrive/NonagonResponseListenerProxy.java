package ndrive;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.ads.internal.util.zzaq;

public final class NonagonResponseListenerProxy extends BinderProxyBase implements StreamingResponseListener {
   public NonagonResponseListenerProxy(IBinder binder) {
      super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
   }

   @Override
   public final void onResponse(ParcelFileDescriptor descriptor) {
      Parcel parcel = this.obtainData();
      ParcelUtils.writeParcelable(parcel, descriptor);
      this.transact(1, parcel);
   }

   @Override
   public final void onFailure(zzaq error) {
      Parcel parcel = this.obtainData();
      ParcelUtils.writeParcelable(parcel, error);
      this.transact(2, parcel);
   }
}
