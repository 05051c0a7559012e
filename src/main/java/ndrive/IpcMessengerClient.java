/*
 * Holds two untyped fields whose meaning depends on the constructor. The Context constructor
 * stores two JSON-object functions from the ads registry. The IBinder constructor wraps the binder
 * as a Messenger or a zzd, chosen by the descriptor. The manager/response constructor sets up
 * onResult, which only works in that form because it casts channel to AdRequestManager and handle
 * to AdResponseHandle.
 */
package ndrive;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.internal.ads.zzbar;

import org.json.JSONObject;

public final class IpcMessengerClient implements ResultCallback {
   public Object handle;
   public Object channel;

   public IpcMessengerClient(Context context) {
      FunctionRegistry registry = AdsRuntime.instance.registryFactory.create(context, zzbar.e());
      JsonConverter<JSONObject> converter = JsonConverters.JSON_OBJECT;
      this.handle = registry.function("google.afma.request.getAdDictionary", converter, converter);
      this.channel = AdsRuntime.instance.registryFactory.create(context, zzbar.e()).function("google.afma.sdkConstants.getSdkConstants", converter, converter);
   }

   // Makes the handle the manager's pending response, discarding a different one held before.
   @Override
   public final void onResult(Object result) {
      DestroyableView view = (DestroyableView)result;
      // The manager's lock covers the state reset, the discard and the swap, so another thread
      // holding the same lock never sees the pending response half-replaced.
      synchronized(((AdRequestManager)this.channel).lock) {
         Object manager = this.channel;
         ((AdRequestManager)manager).state = 0;
         // A pending response that is the same object as this handle is kept, so a repeated result
         // with one handle does not discard it.
         if (((AdRequestManager)manager).pendingResponse != null && (AdResponseHandle)this.handle != ((AdRequestManager)manager).pendingResponse) {
            AdsUtil.logTrace();
            ((AdRequestManager)this.channel).pendingResponse.discard();
         }

         ((AdRequestManager)this.channel).pendingResponse = (AdResponseHandle)this.handle;
      }
   }

   public IpcMessengerClient(IBinder binder) throws RemoteException {
      String descriptor = binder.getInterfaceDescriptor();
      // Afterwards exactly one of handle and channel is non-null, depending on which descriptor
      // matched.
      if ("android.os.IMessenger".equals(descriptor)) {
         this.handle = new Messenger(binder);
         this.channel = null;
      } else {
         if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            this.channel = new zzd(binder);
            this.handle = null;
            return;
         }

         String message = String.valueOf(descriptor);
         // An empty descriptor leaves the message as just the prefix, and a null descriptor
         // appears as the text null.
         if (message.length() != 0) {
            message = "Invalid interface descriptor: ".concat(message);
         } else {
            message = new String("Invalid interface descriptor: ");
         }

         Log.w("MessengerIpcClient", message);
         // Any other descriptor makes construction fail after the warning is logged.
         throw new RemoteException();
      }

   }

   public IpcMessengerClient(AdRequestManager manager, AdResponseHandle response) {
      this.channel = manager;
      this.handle = response;
   }
}
