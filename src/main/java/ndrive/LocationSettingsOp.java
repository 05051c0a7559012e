/*
 * Sends a location settings check through a connected client, with a callback bound to this
 * operation. On failure it yields a LocationSettingsResult that holds only the status.
 */
package ndrive;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public final class LocationSettingsOp extends PendingOperation {
    public final LocationSettingsRequest request;

    public LocationSettingsOp(GoogleApi api, LocationSettingsRequest request) {
        super(api);
        this.request = request;
    }

    @Override
    public final void execute(ApiClientContext context) {
        LocationClientImpl client = (LocationClientImpl) context;
        // The connection and argument checks run before the service call, so a null request never
        // reaches the service.
        client.checkConnected();
        Checks.checkArgument(request != null, "locationSettingsRequest can't be null nor empty.");
        LocationSettingsCallback callback = new LocationSettingsCallback(this);
        ((LocationService) client.getServiceInterface()).checkLocationSettings(request, callback);
    }

    @Override
    public final StatusResult createFailedResult(Status status) {
        return new LocationSettingsResult(status, null);
    }
}
