/*
 * The options AdsManager hands out through RouteProvider.getLocation, built from a Builder that
 * sets nothing. No caller reads them, so they carry no fields.
 */
package ndrive

class PedestrianRouteOptions(builder: Builder) {
    class Builder
}
