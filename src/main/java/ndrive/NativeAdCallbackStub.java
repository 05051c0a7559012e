package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzvh;

public abstract class NativeAdCallbackStub extends BinderStub2 implements NativeAdCallback {
   public NativeAdCallbackStub() {
      super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      if(code != 1) {
         if(code != 2) {
            if(code != 3) {
               return false;
            }
            zzvh error = ParcelUtils.readParcelable(data, zzvh.CREATOR);
            ((AdListenerAdapter)this).listener.callback.onAdLoadFailed(error);
         } else {
            String message = data.readString();
            ((AdListenerAdapter)this).listener.callback.onAdLoadFailedWithMessage(0, message);
         }
      } else {
         IBinder binder = data.readStrongBinder();
         VideoPlayer mapper;
         if(binder == null) {
            mapper = null;
         } else {
            IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
            if(local instanceof VideoPlayer) {
               mapper = (VideoPlayer)local;
            } else {
               mapper = new VideoPlayerProxy(binder);
            }
         }

         AdListenerAdapter adapter = (AdListenerAdapter)this;
         adapter.owner.adMapper = mapper;
         adapter.listener.callback.onAdLoaded();
      }

      reply.writeNoException();
      return true;
   }
}
