/*
 * A place that stands in for another one: source is the place it wraps, or null when it wraps
 * none. RouteOptions2.unwrap follows these links down to the innermost place.
 */
package ndrive

interface ImageTargetWrapper {
    val source: GeoPoint2?
}
