/*
 * Runnable that carries out one of four deferred actions, chosen by kind. Kind 0 sends an event to
 * a remote listener. Kind 1 reports an ad load failure to the load state's callback. Kind 2
 * prepares a ServiceProxy's requestOrError and hands it the service info. Any other kind resets
 * data through a MeasurementService client. The two-argument constructor is a shortcut for kind 1.
 */
package ndrive;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzvh;
import com.google.android.gms.measurement.internal.zzq;

public final class ActionTask2 implements Runnable {
    /**
     * Selects the branch in run; target and payload must have the types that branch casts them to,
     * or run throws ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionTask2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                try {
                    ((RemoteEventListener) ((RemoteListenerRef) this.target).listener).onEvent(ObjectWrappers.wrap((EventPayload) this.payload));
                } catch (RemoteException exception) {
                    // The remote failure is logged rather than rethrown, so the executing thread
                    // carries on.
                    AdsUtil.logException("#007 Could not call remote method.", exception);
                }
                break;
            case 1:
                AdHolder holder = (AdHolder) this.payload;
                zzvh error = (zzvh) this.target;
                ((AdLoadState) holder.source).listeners.callback.onAdFailed(error);
                break;
            case 2:
                ((ServiceProxy) this.target).requestOrError.prepare();
                ((ServiceProxy) this.target).requestOrError.handle(((zzq) this.payload));
                break;
            default:
                ServiceClient client;
                // With no connected client, nothing is sent and refresh is skipped.
                if ((client = ((MeasurementService) this.target).client) == null) {
                    ((MeasurementService) this.target).runtime.logger().error.log("Failed to reset data on the service: not connected to service");

                } else {
                    zzq serviceInfo = (zzq) this.payload;
                    // The try covers both the null check and resetData; refresh afterwards runs
                    // whether the call succeeded or its RemoteException was logged.
                    try {
                        Validator.checkNotNull(serviceInfo);
                        client.resetData(serviceInfo);
                    } catch (RemoteException exception) {
                        ((MeasurementService) this.target).runtime.logger().error.logWithCause("Failed to reset data on the service: remote exception", exception);
                    }
                    ((MeasurementService) this.target).refresh();
                }
                break;
        }
    }

    public ActionTask2(AdHolder payload, zzvh target) {
        this.kind = 1;
        this.payload = payload;
        this.target = target;
    }
}
