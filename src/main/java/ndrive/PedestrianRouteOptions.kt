/*
 * The options AdsManager hands out through RouteProvider.getLocation, built from a Builder that
 * sets nothing. RouteLoadTask hands them, as
 * settings, to a full-screen ad's load.
 */
package ndrive

class PedestrianRouteOptions(builder: Builder) {
    /** The options as the request RouteLoadTask hands a full-screen ad's holder. */
    @JvmField val settings: PedestrianRouteOptions = this

    class Builder
}
