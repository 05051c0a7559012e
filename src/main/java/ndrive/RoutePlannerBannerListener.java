/*
 * Supplies banner visibility for the route planner. It combines the fragment's visibility stream
 * with showingRoadbookProcessor through RoutePlannerCombiners.VISIBILITY, then drops repeated
 * values with distinct.
 */
package ndrive;

import com.sysator.common.services.advertisement.NBanner;
import com.sysator.ui.route_planner.RoutePlannerFragment;

public final class RoutePlannerBannerListener implements NBanner.VisibilitySource {

    public final RoutePlannerFragment fragment;

    public RoutePlannerBannerListener(RoutePlannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Observable2<Boolean> observeVisible() {
        return Observable2.<Boolean>combineLatest(fragment.observeVisible(), fragment.showingRoadbookProcessor, RoutePlannerCombiners.VISIBILITY).distinctUntilChanged();
    }
}
