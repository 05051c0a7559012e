/*
 * MainActivity.onStart's second filter on the route states: a failed calculation leaves the route
 * that was held as it was, so Error states are dropped.
 */
package ndrive;

public final class StateFilters {
    public static final Predicate2<RoutingState> STATE_FILTER = state -> !(state instanceof RoutingState.Error);

    private StateFilters() {
    }
}
