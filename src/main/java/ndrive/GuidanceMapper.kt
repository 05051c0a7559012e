/*
 * Mappers of refresh signals, chosen by kind. Kind 2 (GpsLocationService.observeGuidance): on each
 * provider, connectivity or permission change, whether guidance can run, i.e. whether the GPS is
 * usable (location permission and GPS provider on: isMapLocked, read as isGpsAvailable).
 */
package ndrive

class GuidanceMapper(val target: Any, val kind: Int) : Mapper<Any?, Boolean> {

    override fun apply(signal: Any?): Boolean = when (kind) {
        2 -> (target as GpsLocationService).isMapLocked()
        else -> throw IllegalStateException("GuidanceMapper kind $kind has no case")
    }
}
