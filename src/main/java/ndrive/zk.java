/*
 * Small steps of the navigation screen's presenters, one per constant. o maps a route observer
 * state to its time to destination, the value RoutePresenter's stop-button step compares with the
 * moca_navigation_time_to_show_* thresholds (null while the engine reports none).
 */
package ndrive;

@SuppressWarnings("rawtypes")
public final class zk implements Mapper {
    public static final zk o = new zk(0);
    // The distance to destination, which ButtonsPresenter's remaining-distance text is made from.
    public static final zk p = new zk(1);

    public final int kind;

    /** Hands a maneuver to the navigation card (NavigationCardPresenter's maneuver pipeline). */
    public static final BiConsumerCallback m = (view, maneuver) -> ((ManeuverView) view).showManeuver((Maneuver) maneuver);

    public zk(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
                return ((RouteObserverState) input).timeToDestination;
            case 1:
                return ((RouteObserverState) input).distanceToDestination;
        }
        return null;
    }
}
