/*
 * The map's group of user POIs, as the POI layer creates it (CreateUserGroup): a native POI group
 * driven like the other POI layers, which also makes the named object groups the favourites are
 * drawn in (connect(name, layer), e.g. "zoom_level_5" on layer 254).
 */
package ndrive

class UserPoisGroupLayer(ck: EventListener, xj: Cor3Mux) :
    PoiDisplayController(ck, "UserPoisGroup", xj),
    ConnectionProvider {

    // Command name not in the code (guess): the group is created under its name on the given
    // layer, like the layer's other create commands; a failed creation throws, as getDisplayState does.
    override fun connect(host: String, port: Int): KeyValueStore {
        if (!executeForBoolean("CreateObjectsGroup", RawText(host), port)) {
            throw RuntimeException("Unable to create objects group")
        }
        return ObjectClient(this, host, transport)
    }
}
