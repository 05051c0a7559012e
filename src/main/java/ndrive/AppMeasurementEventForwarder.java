/*
 * Forwards each measurement event as it arrives to a remote EventLogService. A RemoteException
 * from the listener is logged through the service's scion logger and never reaches the caller.
 */
package ndrive;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventForwarder implements MeasurementEventListener
{
    public final AppMeasurementDynamiteService service;
    public final EventLogService listener;
    
    public AppMeasurementEventForwarder(final AppMeasurementDynamiteService service, final EventLogService listener) {
        this.service = service;
        this.listener = listener;
    }
    
    @Override
    public final void onEvent(final String s, final String s2, final Bundle bundle, final long n) {
        try {
            final EventLogService listener = this.listener;
            listener.logEvent(s, s2, bundle, n);
        }
        catch (RemoteException ex) {
            final MeasurementScion scion = this.service.a;
            if (scion != null) {
                scion.logger().error.log("Event listener threw exception", ex);
            }
        }
    }
}
