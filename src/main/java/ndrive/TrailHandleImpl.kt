/*
 * The remote trail object that TrailService.getPoi binds after CreateTrail succeeds: a child of the
 * Trails channel named after the trail, so its operations go to "Trails.<name>" on the same
 * transport.
 */
package ndrive

class TrailHandleImpl(parent: EventListener, name: String, transport: Cor3Mux) :
    RpcCall(parent, name, transport), TrailHandle {
    // guess: the engine call name; no trail RPC names are in the code
    override fun setFilePath(path: String) {
        executeFireAndForget("SetFilePath", path)
    }

    // guess: the map takes the trail's engine object path as its source
    override fun getSource(): String = path
}
