/*
 * Listeners of the display service chosen by kind (MapPresenter calls it MapPauseCallbacks, the name
 * its activity pause callback holds). Kind 2: each compass azimuth of the display service goes to
 * navigation as the heading, once the map and navigation are set up. guess: written from the names
 * and types (PreferenceSource.changes, NavigationCallbacks.setHeading).
 */
package ndrive

class MapDisplayListener(val target: Any, val kind: Int) : Consumer<Float> {
    override fun accept(t: Float) {
        when (kind) {
            2 -> {
                val presenter = target as MapPresenter
                if (presenter.ready) {
                    presenter.navigation.setHeading(t)
                }
            }
            else -> throw IllegalStateException("MapDisplayListener kind $kind has no case")
        }
    }
}
