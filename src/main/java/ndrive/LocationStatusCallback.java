/*
 * Bridges a location-service status callback to a ResultSource. A status code of 0 completes it
 * with true; any other status, or a missing one, completes it with an exception.
 */
package ndrive;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

public final class LocationStatusCallback extends CallbackStub {
    public final ResultSource taskSource;

    public LocationStatusCallback(ResultSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onStatus(zzaa result) {
        Status status = result.a;
        // A null status gets its own StatusException with code 8, so the task always completes
        // even when the service returns no status.
        if (status == null) {
            taskSource.setException(new ApiException(
                    new Status(8, "Got null status from location service")));
        } else if (status.getStatusCode() == 0) {
            taskSource.setResult(Boolean.TRUE);
        } else {
            taskSource.setException(StyleableAttributes.fromStatus(status));
        }

    }

    @Override
    public final void onComplete() {
    }
}
