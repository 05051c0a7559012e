/*
 * The test a platform Location passes before LocationUpdater turns it into a fix
 * (SwitchFunction.DEFAULT): a location is there. A guess: the first commit's test is lost.
 */
package ndrive;

import android.location.Location;

public final class LocationFixMapper implements Predicate2<Location> {
    public static final LocationFixMapper INSTANCE = new LocationFixMapper();

    private LocationFixMapper() {
    }

    @Override
    public boolean test(Location location) {
        return location != null;
    }
}
