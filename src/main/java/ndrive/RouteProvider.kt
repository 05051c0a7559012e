/*
 * A provider that exposes route settings along with pedestrian and car route options.
 */
package ndrive

interface RouteProvider : BaseProvider {
    val routeInfo: SettingsSerializer?
    val location: PedestrianRouteOptions
    val options: CarRouteOptions
}
