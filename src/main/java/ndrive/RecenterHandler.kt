/*
 * Consumers of recenter signals (a location provider or connectivity change), chosen by kind.
 * Kind 0 (GpsLocationService): the satellite count is published again for the changed providers.
 */
package ndrive

class RecenterHandler(val target: Any, val kind: Int) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            0 -> (target as GpsLocationService).updateSatelliteCount()
            else -> throw IllegalStateException("RecenterHandler kind $kind has no case")
        }
    }
}
