/*
 * The mode GpsLocationService runs its location source in, from the latest (location usable,
 * requested mode, app resumed): the requested mode while the location is usable and the app is
 * resumed, NONE otherwise (which stops the source's listeners).
 */
package ndrive

class MapCallback private constructor() : Mapper<Triple<*, *, *>, NavigationState.MapMode> {

    override fun apply(state: Triple<*, *, *>): NavigationState.MapMode =
        if (state.first == true && state.third == true) state.second as NavigationState.MapMode else NavigationState.MapMode.NONE

    companion object {
        @JvmField
        val INSTANCE = MapCallback()
    }
}
