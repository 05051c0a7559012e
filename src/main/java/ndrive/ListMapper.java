/*
 * Wraps each list it receives, together with the two route option objects fixed at construction,
 * in a new RankedDocs; input that is not a List fails the cast.
 */
package ndrive;

import java.util.List;

public final class ListMapper implements Mapper {
    public final RouteOptions2 routeOptions2;
    public final RouteOptions routeOptions;

    public ListMapper(RouteOptions2 routeOptions2, RouteOptions routeOptions) {
        this.routeOptions2 = routeOptions2;
        this.routeOptions = routeOptions;
    }

    @Override
    public final Object apply(Object obj) {
        return new RankedDocs<>(this.routeOptions2, this.routeOptions, (List) obj);
    }
}
