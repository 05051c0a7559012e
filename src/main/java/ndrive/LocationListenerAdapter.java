/*
 * Adapts LocationChangeListener to a LocationReceiver by passing each location, unchanged, to
 * publish on the thread that delivered it.
 */
package ndrive;

import android.location.Location;

public final class LocationListenerAdapter implements com.google.android.gms.location.LocationListener {

    public final LocationReceiver receiver;

    public LocationListenerAdapter(LocationReceiver locationReceiver) {
        this.receiver = locationReceiver;
    }

    @Override
    public final void onLocationChanged(Location location) {
        this.receiver.onNext(location);
    }
}
