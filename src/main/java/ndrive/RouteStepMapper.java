/*
 * Turns a route store change into the roadbook's route steps with the route options
 * (MappingFunction2 kind 12). How the steps were built is not in the code: applying it fails until
 * it is known.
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
        throw new UnsupportedOperationException("Roadbook route steps (kind " + kind + ") are not known");
    }
}
