/*
 * MainActivity.onStart's first filter on the route states: a route still being calculated says
 * nothing yet about whether a route is held, so Calculating states are dropped.
 */
package ndrive;

public final class StreamFilters {
    public static final Predicate2<RoutingState> ROUTE_FILTER = state -> !(state instanceof RoutingState.Calculating);

    private StreamFilters() {
    }
}
