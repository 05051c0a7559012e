/*
 * The device's latest location as the GPS task publishes it, and the path of the locations it
 * replaced (oldest first, at most MAX_PREVIOUS). Setting null clears the current location and
 * keeps the path. getPreviousLocations gives a copy that the caller may change.
 */
package landeto.cits.sdk.core.utils

import android.location.Location

object LocationInfo {
    const val MAX_PREVIOUS = 10

    private var currentLocation: Location? = null
    private val previousLocations = ArrayDeque<Location>()

    @JvmStatic
    @Synchronized
    fun setCurrentLocation(location: Location?) {
        val old = currentLocation
        if (old != null && location != null) {
            previousLocations.addLast(old)
            if (previousLocations.size > MAX_PREVIOUS) {
                previousLocations.removeFirst()
            }
        }
        currentLocation = location
    }

    @JvmStatic
    @Synchronized
    fun getCurrentLocation(): Location? = currentLocation

    @JvmStatic
    @Synchronized
    fun getPreviousLocations(): MutableList<Location> = ArrayList(previousLocations)
}
