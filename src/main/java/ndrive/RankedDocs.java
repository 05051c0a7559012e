/*
 * A list of results together with the two route option objects it was produced for, as ListMapper
 * wraps each list it receives. guess: nothing in the first commit reads it back, so it only holds
 * the three values.
 */
package ndrive;

import java.util.List;

public final class RankedDocs<T> {
    public final RouteOptions2 routeOptions2;
    public final RouteOptions routeOptions;
    public final List<T> items;

    public RankedDocs(RouteOptions2 routeOptions2, RouteOptions routeOptions, List<T> items) {
        this.routeOptions2 = routeOptions2;
        this.routeOptions = routeOptions;
        this.items = items;
    }
}
