/*
 * State of the map view as NavigationMapView and MapViewController report it; Result is the
 * state that carries the outcome of a map request.
 */
package ndrive

sealed class MapState : MapProjection {
    class Result : MapState()
}
