/*
 * Client-side binder proxy whose onResult sends transaction 1 to the remote callback without
 * writing any arguments.
 */
package ndrive;

import android.os.IBinder;

public final class AppOpenPresentationCallbackProxy extends BinderProxyBase
    implements ResultCallback4 {

  @Override
  public final void onResult() throws android.os.RemoteException {
    transact(1, obtainData());
  }

  public AppOpenPresentationCallbackProxy(IBinder binder) {
    super(binder, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
  }
}
