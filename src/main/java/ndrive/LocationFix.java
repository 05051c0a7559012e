/*
 * A location fix as the platform reported it (SwitchFunction.locationWrapper wraps one).
 */
package ndrive;

import android.location.Location;

public final class LocationFix {
    public final Location location;

    public LocationFix(Location location) {
        this.location = location;
    }
}
