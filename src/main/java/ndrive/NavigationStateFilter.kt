/*
 * Filters of navigation states chosen by kind. Kind 7 (ScreenBrightnessController, which calls it
 * ControllerMapper, a name the C-ITS mapper already holds): lets a route observer state on only when
 * it carries the current speed, as the location fixes must (LocationMapper kind 5). guess: written
 * from that one use.
 */
package ndrive

class NavigationStateFilter(val target: Any, val kind: Int) : Predicate2<RouteObserverState> {
    override fun test(value: RouteObserverState): Boolean {
        return when (kind) {
            7 -> value.currentSpeed != null
            else -> throw IllegalStateException("NavigationStateFilter kind $kind has no case")
        }
    }
}
