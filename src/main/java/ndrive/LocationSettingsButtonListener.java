/*
 * Button of the location services warning (kind 6, LocationWarningsDelegate): opens the system
 * location settings through the presenter's locationState (openLocationSettings starts
 * LOCATION_SOURCE_SETTINGS, see ExternalIntentLauncher) and tells the screen's listener.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.route_planner.LocationWarningsDelegate;

public final class LocationSettingsButtonListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LocationSettingsButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LocationWarningsDelegate delegate = (LocationWarningsDelegate) target;
        delegate.presenter.locationState.openLocationSettings();
        delegate.presenter.listener.onOpenLocationSettings();
    }
}
