/*
 * The options AdsManager hands out through RouteProvider.getOptions, built from a Builder that sets
 * nothing. No caller reads them, so they carry no fields.
 */
package ndrive

class CarRouteOptions(builder: Builder) {
    class Builder
}
