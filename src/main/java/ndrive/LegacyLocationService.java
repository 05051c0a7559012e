/*
 * The location replay service: the location service's streams as the older Observable type.
 * routeChanges gives each position fix, observeEvents each fix as a point (what the nearby screen
 * takes as the current location), flagChanges and observeServicesEnabled whether GPS is usable,
 * read again on each guidance update, observeHasLocation whether a fix is known, and getEvents the
 * map mode events. isAvailable and isEnabled ask the device (location feature, location switched
 * on) through the context the file resolver holds.
 */
package ndrive;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

public final class LegacyLocationService implements LocationReplayService {
    public final NavigationState locationService;
    public final Context context;

    public LegacyLocationService(NavigationState locationService, FileResolver fileResolver) {
        this.locationService = locationService;
        this.context = fileResolver.builder.context;
    }

    @Override
    public Observable routeChanges() {
        return Observables.toObservable(locationService.positionUpdates());
    }

    @Override
    public Observable<Boolean> flagChanges() {
        return Observables.toObservable(locationService.stateUpdates().map(state -> state.isEnabled()));
    }

    @Override
    public Observable observeEvents() {
        return Observables.toObservable(locationService.positionUpdates().map(fix -> fix.getPosition()));
    }

    @Override
    public Observable getEvents() {
        return Observables.toObservable(locationService.observeEvents());
    }

    @Override
    public Observable<Boolean> observeServicesEnabled() {
        return Observables.toObservable(locationService.stateUpdates().map(state -> isEnabled())).startWith(isEnabled());
    }

    @Override
    public Observable<Boolean> observeHasLocation() {
        return Observables.toObservable(locationService.positionUpdates().map(fix -> Boolean.TRUE)).startWith(locationService.hasFix());
    }

    @Override
    public boolean isAvailable() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION);
    }

    @Override
    public boolean isEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}
