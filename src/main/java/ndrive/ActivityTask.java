package ndrive;

import com.google.android.gms.dynamic.ObjectWrapper;

import android.app.Activity;

import java.util.Objects;

public final class ActivityTask extends ServiceTask {
    public final Object owner;
    public final Object argument;
    public final int kind;

    public ActivityTask(MeasurementClient client, String userId) {
        super(client, true);
        this.kind = 0;
        this.owner = client;
        this.argument = userId;
    }

    public ActivityTask(LifecycleListener listener, Activity activity) {
        super(listener.client, true);
        this.kind = 1;
        this.owner = listener;
        this.argument = activity;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0: {
                MeasurementService service = ((MeasurementClient) this.owner).service;
                Objects.requireNonNull(service, "null reference");
                service.setUserId((String) this.argument, this.timestamp);
                return;
            }

            default: {
                MeasurementService service = ((LifecycleListener) this.owner).client.service;
                Objects.requireNonNull(service, "null reference");
                Activity activity = (Activity) this.argument;
                service.onActivityPaused(ObjectWrapper.wrap(activity), this.elapsedRealtime);
                return;
            }
        }

    }
}
