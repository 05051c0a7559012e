/*
 * MeasurementCall that reports an activity start to the host's MeasurementService. It wraps the
 * activity in WrappedObject and passes the timestamp held by the call.
 */
package ndrive;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import android.app.Activity;

import java.util.Objects;

public final class ActivityStartedNotifier extends MeasurementCall {

    public final Activity activity;

    public final LifecycleCallbacksBridge owner;

    public ActivityStartedNotifier(LifecycleCallbacksBridge owner, Activity activity) {
        // Passes the owner's host and true to MeasurementCall.
        super(owner.host, true);
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void notifyActivityStarted() {
        MeasurementService service = this.owner.host.service;
        // Fails with NullPointerException and the message "null reference" when the host has no
        // service.
        Objects.requireNonNull(service, "null reference");
        service.onActivityStarted(ObjectWrapper.wrap(this.activity), this.timestamp);
    }

}
