/*
 * Runnable that asks the measurement service client to bundle one event under a name and always
 * passes the result to the callback, with null standing for a failure.
 */
package ndrive;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzaw;

public final class BundleEventSender implements Runnable {
  public final MeasurementService owner;
  public final zzaw event;
  public final String bundleName;
  public final BundleCallback callback;

  @Override
  public final void run() {
    byte[] bundle = null;
    try {
      MeasurementService analytics = owner;
      ServiceClient client = analytics.serviceClient;
      // A missing client is logged, and the finally block still delivers a null bundle.
      if (client == null) {
        analytics.host.logger().error.log("Discarding data. Failed to send event to service to bundle");
        return;
      }
      bundle = client.bundleEvent(event, bundleName);
      owner.onServiceCallCompleted();
      return;
    } catch (RemoteException exception) {
      // A remote failure is logged, and the bundle stays null for the callback.
      owner.host.logger().error.log("Failed to send event to the service to bundle", exception);
    } finally {
      // Runs on every exit path, both returns included, so deliverBundle is called on each run.
      MeasurementHost callbackManager = owner.host;
      callbackManager.utils().deliverBundle(callback, bundle);
    }
  }

  public BundleEventSender(final MeasurementService owner, final zzaw event,
                    final String bundleName, final BundleCallback callback) {
    this.owner = owner;
    this.event = event;
    this.bundleName = bundleName;
    this.callback = callback;
  }
}
