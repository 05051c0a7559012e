package ndrive;

import android.content.Context;
import android.location.LocationManager;

public final class LocationTracker3 {
    public static LocationTracker3 instance;
    public final LocationManager locationManager;
    public final LocationState state = new LocationState();
    public final Context context;

    public static final class LocationState {
        public boolean enabled;
        public long timestamp;
    }

    public LocationTracker3(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }
}
