/*
 * Kind-number mapper of the map screens. Kind 0 (INSTANCE, the map viewer's map state events): the
 * rotation lock (dashboard mode) flag becomes a map state event, the default parameters with that
 * flag as the navigation-view flag and the DEFAULT mode (copyWith mask 12, as NavigationFragment
 * builds its event; which flag the viewer meant is a guess from the types).
 */
package ndrive

class VisibilityMapper(private val target: Any?, private val kind: Int) : Mapper<Boolean, MapStateEvent> {

    override fun apply(t: Boolean): MapStateEvent = when (kind) {
        0 -> MapStateEvent.copyWith(SharedHelpers.createDefaultParams(), t, MapStateEvent.Mode.DEFAULT, null, 12)
        else -> throw IllegalArgumentException("kind $kind")
    }

    companion object {
        @JvmField
        val INSTANCE = VisibilityMapper(null, 0)
    }
}
