/*
 * Mappers over location fixes. valid: whether a fix carries a speed reading; the screen dimming
 * (ScreenBrightnessController) only looks again at fixes that do (LocationMapper kind 5), as a fix
 * without a speed never makes the screen dim. guess: written from that one use.
 */
package ndrive

import android.location.Location

object LocationFilters {
    @JvmField
    val valid: Mapper<Location, Boolean> = Mapper { it.hasSpeed() }
}
