/*
 * Checks answered when a stream starts, chosen by kind. Kind 0 (GpsLocationService): whether a
 * fresh fix is known now, the first value of observeRouteActive.
 */
package ndrive

import java.util.concurrent.Callable

class RouteActiveCheck(val target: Any, val kind: Int) : Callable<Boolean> {

    override fun call(): Boolean = when (kind) {
        0 -> (target as GpsLocationService).getCurrentLocation() != null
        else -> throw IllegalStateException("RouteActiveCheck kind $kind has no case")
    }
}
