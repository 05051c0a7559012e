/*
 * Callbacks of the map presenter chosen by kind. Kind 0 (MapPresenter): the compass setting turned
 * on starts the display service's orientation sensors (whose azimuth MapDisplayListener kind 2 hands
 * to navigation), turned off stops them. guess: written from the names and the types.
 */
package ndrive

class CompassWrapper(val target: Any, val kind: Int) : Consumer<Boolean> {
    override fun accept(t: Boolean) {
        when (kind) {
            0 -> {
                val presenter = target as MapPresenter
                if (t) presenter.dispatcher.tryStart() else presenter.dispatcher.stop()
            }
            else -> throw IllegalStateException("CompassWrapper kind $kind has no case")
        }
    }
}
