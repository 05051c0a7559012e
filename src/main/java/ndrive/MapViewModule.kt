/*
 * The engine's map-view module (the cor3 session's TileSource): its label is the core's version
 * (published by FontLoader, tagged as core_version), and getTile has the engine create the map at
 * the given size and hands out the map view (NativeMapBridge, the engine object "Map") that drives it.
 * The module name and the two command names are not in the code (guesses); the commands follow
 * the other RpcCall modules of Cor3Session.
 */
package ndrive

class MapViewModule(transport: Cor3Mux) : RpcCall(null, "MapView", transport), TileSource {
    // A failed call or an empty reply gives no label, so FontLoader publishes nothing.
    override fun getLabel(): String? {
        val result = executeBlocking("GetVersion")
        return if (result.isSuccess) result.body?.getString(0) else null
    }

    // The map is created remotely first; if CreateMap fails, executeOrThrow throws and no view is
    // handed out.
    override fun getTile(x: Int, y: Int): NavigationMapView? {
        executeOrThrow("CreateMap", RawText("Map"), x, y)
        return NativeMapBridge(transport)
    }
}
