/*
 * Deprecated; groups two empty nested marker interfaces.
 *
 * Exchanges context objects with a remote delegate: it fetches the delegate's wrapped Context,
 * then sends back a ContextBinder around it.
 */
package ndrive;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;
import android.os.RemoteException;

@Deprecated
public final class LegacyMarkers implements DelegateClient {

    interface PrimaryMarker {}

    interface SecondaryMarker {}

  public final RemoteDelegate delegate;
  
  public LegacyMarkers(RemoteDelegate paramDelegate) {
    this.delegate = paramDelegate;
    Context context = null;
    try {
      context = (Context)ObjectWrapper.unwrap(paramDelegate.getWrappedContext());
    } catch (NullPointerException | RemoteException exception) {
      // A NullPointerException or RemoteException is logged, not thrown, and leaves context null,
      // so construction still succeeds.
      AdsUtil.logError("", exception);
    } 
    // The binder is only sent when a Context was obtained; a failure in that second call is
    // likewise only logged.
    if (context != null) {
      ContextBinder binder = new ContextBinder(context);
      try {
        this.delegate.setWrappedBinder(ObjectWrapper.wrap(binder));
      } catch (RemoteException remoteException) {
        AdsUtil.logError("", remoteException);
      } 
    } 
  }
}
