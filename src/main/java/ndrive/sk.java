/*
 * The id of the route instruction the navigation state last reached.
 */
package ndrive;

public final class sk implements Mapper<RouteObserverState, String> {
    public static final sk q = new sk();

    @Override
    public String apply(RouteObserverState state) {
        return state.getLastRouteInstructionId();
    }
}
