/*
 * Turns a route's roadbook entries (its route store's list, MappingFunction2 kind 12) into the
 * triple RoadbookListConsumer reads: the route, its options and the entries.
 */
package ndrive;

public final class RouteStepMapper implements Mapper<Object, Object> {
    public final Object route;
    public final Object options;
    public final int kind;

    public RouteStepMapper(Object route, Object options, int kind) {
        this.route = route;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object apply(Object change) {
        return new Tuple3<>(route, options, change);
    }
}
