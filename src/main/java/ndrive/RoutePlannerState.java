/*
 * One snapshot of the route planner screen: the destination, origin and selected waypoint, the
 * route options, whether the plan depends on the current location (an endpoint is missing or the
 * origin is the current location: location warnings apply, and a held state is rebuilt), whether
 * a location is available, whether a calculation is running, and the result code of the last
 * calculation (0 routes found, 1 invalid route, any other value no routes).
 */
package ndrive;

public final class RoutePlannerState {
    public final GeoPoint2 destination;
    public final GeoPoint2 origin;
    public final GeoPoint2 waypoint;
    public final RouteOptions routeOptions;
    public final boolean locationWarnings;
    public final boolean hasLocation;
    public final boolean calculating;
    public final int errorCode;
    /** Whether routes were computed for this state and whether it changed since (MultiDispatcher kind 9). guess: a new state is neither. */
    public boolean computed;
    public boolean dirty;

    public RoutePlannerState(GeoPoint2 destination, GeoPoint2 origin, GeoPoint2 waypoint, RouteOptions routeOptions, boolean locationWarnings, boolean hasLocation, boolean calculating, int errorCode) {
        this.destination = destination;
        this.origin = origin;
        this.waypoint = waypoint;
        this.routeOptions = routeOptions;
        this.locationWarnings = locationWarnings;
        this.hasLocation = hasLocation;
        this.calculating = calculating;
        this.errorCode = errorCode;
    }

    public boolean hasError() {
        return errorCode != 0;
    }

    /**
     * withIndex under the names the route planner's recalculation uses: MultiDispatcher advances a
     * state that needs no calculation to step 2, and DispatchingCallback turns a failed
     * calculation into the same state with code 2.
     */
    public RoutePlannerState withStep(int step) {
        return withIndex(step);
    }

    public RoutePlannerState create(int errorCode) {
        return withIndex(errorCode);
    }

    /** The same state with its calculation finished with this result code. */
    public RoutePlannerState withIndex(int errorCode) {
        return new RoutePlannerState(destination, origin, waypoint, routeOptions, locationWarnings, hasLocation, false, errorCode);
    }
}
