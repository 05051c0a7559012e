/*
 * A provider that exposes route settings along with pedestrian and car route options.
 */
package ndrive

interface RouteProvider : BaseProvider {
    fun getRouteInfo(): SettingsSerializer?
    fun getLocation(): PedestrianRouteOptions
    fun getOptions(): CarRouteOptions
}
