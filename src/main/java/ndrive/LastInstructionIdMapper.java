/*
 * The id of the route instruction the navigation state last reached.
 */
package ndrive;

public final class LastInstructionIdMapper implements Mapper<RouteObserverState, String> {
    public static final LastInstructionIdMapper INSTANCE = new LastInstructionIdMapper();
    /** The announced speed restriction of a speed-camera status (the radar widget's speed pipeline). */
    public static final Mapper<SpeedCameraInfo, Float> SPEED_RESTRICTION = info -> info.restriction;
    /** Passes a positive size only: a view not laid out yet (height 0) is skipped. */
    public static final Predicate2<Integer> POSITIVE_SIZE = size -> size > 0;

    @Override
    public String apply(RouteObserverState state) {
        return state.getLastRouteInstructionId();
    }
}
