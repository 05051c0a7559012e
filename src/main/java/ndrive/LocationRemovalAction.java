/*
 * Takes the ad POIs that are no longer wanted off the map (DispatchingCallback2 kind 6): each
 * location's overlay is removed and the controller stops listing it as shown.
 */
package ndrive;

import java.util.List;

public final class LocationRemovalAction implements Action {
    public final AdsPoisLineController controller;
    public final List<?> locations;

    public LocationRemovalAction(AdsPoisLineController controller, List<?> locations) {
        this.controller = controller;
        this.locations = locations;
    }

    @Override
    public void run() {
        for (Object location : locations) {
            controller.getMapClient().removeOverlay((GeoPoint2) location);
        }
        synchronized (controller.getShownPois()) {
            controller.getShownPois().removeAll(locations);
        }
    }
}
