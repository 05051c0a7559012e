/*
 * The options AdsManager hands out through RouteProvider.getOptions, built from a Builder that sets
 * nothing. RouteLoadTask hands them, as
 * settings, to a full-screen ad's load.
 */
package ndrive

class CarRouteOptions(builder: Builder) {
    /** The options as the request RouteLoadTask hands a full-screen ad's holder. */
    @JvmField val settings: CarRouteOptions = this

    class Builder
}
