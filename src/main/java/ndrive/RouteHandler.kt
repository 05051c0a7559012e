/*
 * Consumers of location-mode changes, chosen by kind. Kind 2 (GpsLocationService): the location
 * source runs in the new mode and the satellite count is published again.
 */
package ndrive

class RouteHandler(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            2 -> {
                val service = target as GpsLocationService
                service.locationSource.setMode(value as NavigationState.MapMode)
                service.updateSatelliteCount()
            }
            else -> throw IllegalStateException("RouteHandler kind $kind has no case")
        }
    }
}
