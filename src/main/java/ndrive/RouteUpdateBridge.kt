/*
 * The map's navigation helper (NativeMapBridge's navigationService, the map's location callback):
 * hands the map the navigation monitor whose route and location it follows. The object id and the
 * two command names are not in the code (guesses).
 */
package ndrive

class RouteUpdateBridge(map: EventListener, transport: Cor3Mux) : RpcCall(map, "Navigation", transport), LocationCallback2 {
    override fun onRouteUpdate(navigation: NavigationCallbacks) = executeFireAndForget("UpdateRoute", navigation)

    override fun onLocationUpdate(navigation: NavigationCallbacks) = executeFireAndForget("UpdateLocation", navigation)
}
