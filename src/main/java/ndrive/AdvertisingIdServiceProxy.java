/*
 * Client-side binder proxy for the Google Play services advertising ID service.
 * obtainInterfaceParcel starts a request parcel with the service's interface token, and
 * transactAndRead sends that parcel through the binder and returns the reply.
 */
package ndrive;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AdvertisingIdServiceProxy implements IInterface {

   public final IBinder binder;


   /**
    * Makes a blocking transaction (flags 0) and rethrows any exception the remote side wrote into
    * the reply. The request parcel is always recycled; the reply is recycled only when a
    * RuntimeException is thrown, so the caller owns a returned reply and must recycle it.
    */
   public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.binder.transact(code, data, reply, 0);
         reply.readException();
      } catch (RuntimeException e) {
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return reply;
   }

   public final Parcel obtainInterfaceParcel() {
      Parcel data = Parcel.obtain();
      data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
      return data;
   }

   public AdvertisingIdServiceProxy(IBinder binder) {
      this.binder = binder;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
