/*
 * Holds a request with its app id and origin so the measurement work can run later as a task.
 * run() gets the measurement component, checks its thread and state, builds app info, then queues
 * an EventQueryTask that will answer the receiver.
 */
package ndrive;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzq;

public final class UserEventTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final EventResultReceiver request;
    public final String appId;
    public final String origin;

    public UserEventTask(AppMeasurementDynamiteService appMeasurementDynamiteService, EventResultReceiver receiver, String appId, String origin) {
        this.service = appMeasurementDynamiteService;
        this.request = receiver;
        this.appId = appId;
        this.origin = origin;
    }

    @Override
    public final void run() {
        MeasurementService measurement = this.service.a.z();
        EventResultReceiver request = this.request;
        String appId = this.appId;
        String origin = this.origin;
        // Both checks run before buildAppInfo, so a call on the wrong thread or in a bad state
        // fails before any query is queued.
        measurement.verifyThread();
        measurement.verifyState();
        zzq appInfo = measurement.buildAppInfo(false);
        measurement.submit(new EventQueryTask(measurement, appId, origin, appInfo, request));
    }
}
