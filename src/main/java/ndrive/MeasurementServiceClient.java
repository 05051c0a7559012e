/*
 * Sets up a service client for the measurement service. It gives the base client the interface
 * descriptor, start action and minimum version, and turns a received binder into a service
 * interface. The base constructor also receives 93 together with the two listeners.
 */
package ndrive;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class MeasurementServiceClient extends BaseServiceClient
{
    public MeasurementServiceClient(final Context context, final Looper looper, final BaseServiceClient.ConnectionListener a, final BaseServiceClient.FailureListener b) {
        super(context, looper, 93, a, b);
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.measurement.START";
    }
    
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
    
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        final MeasurementService serviceClient = null;
        MeasurementService serviceClient2;
        // A null binder yields null. A binder from the same process returns its local object from
        // queryLocalInterface, and that object is used directly. Any other binder is wrapped in a
        // proxy that makes remote calls.
        if (binder == null) {
            serviceClient2 = serviceClient;
        }
        else {
            final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (queryLocalInterface instanceof MeasurementService) {
                serviceClient2 = (MeasurementService)queryLocalInterface;
            }
            else {
                serviceClient2 = new MeasurementServiceProxy(binder);
            }
        }
        return serviceClient2;
    }
}
