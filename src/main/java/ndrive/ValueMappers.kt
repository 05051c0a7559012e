/*
 * Value mappers of the map presenter's marker streams. SELECTION: the navigation-view flag to the
 * map's view mode (true NAVIGATION, false DEFAULT), MultiFunction's NavigationModeFn.
 */
package ndrive

object ValueMappers {

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val SELECTION: Mapper<Boolean, NavigationMapView.ViewMode> =
        MultiFunction.NavigationModeFn as Mapper<Boolean, NavigationMapView.ViewMode>
}
