/*
 * Sends trail commands over the Trails RPC channel. Creating a trail returns a handle bound to its
 * name, and a delete is sent without waiting. Building a trail from points reports success as a
 * boolean.
 */
package ndrive

class TrailService(callback: Cor3Mux) :
    RpcCall(
        null,
        "Trails", callback), PoiStore {

    override fun deletePoi(text: String) {
        this.executeFireAndForget("DestroyTrail", RawText(text))
    }

    override fun getPoi(text: String): TrailHandle {
        // A handle is returned only after CreateTrail succeeds; any failure throws
        // IllegalArgumentException.
        val executeBlocking = this.executeBlocking("CreateTrail", RawText(text))
        if (executeBlocking.isSuccess) {
            executeBlocking.parse()
            return TrailHandleImpl(this, text, this.transport)
        }
        throw IllegalArgumentException("Failed requirement.".toString())
    }

    override fun updatePois(path: String, list: List<GeoPoint>): Boolean {
        // The path, a fixed device identifier and the points are sent together as one map.
        val json = MapUtils.toMap(
            Pair("trail_path", path),
            Pair("device_identifier", "undocumented"),
            Pair("points", list)
        )
        return this.executeBlocking("CreateTrailFromPoints", json).isSuccess
    }
}
