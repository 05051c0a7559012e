/*
 * Filters of location updates chosen by kind. Kind 5 (ScreenBrightnessController): lets a fix on
 * only when LocationFilters.valid found a speed in it, so the brightness is applied again for
 * fixes that can change it. guess: written from that one use.
 */
package ndrive

class LocationMapper(val target: Any, val kind: Int) : Predicate2<Boolean> {
    override fun test(value: Boolean): Boolean {
        return when (kind) {
            5 -> value
            else -> throw IllegalStateException("LocationMapper kind $kind has no case")
        }
    }
}
