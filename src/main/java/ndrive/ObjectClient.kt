/*
 * Remote object store client that maps each operation onto a named remote command: creation
 * returns the response body or a mapped result stream, parameter updates and checks report success
 * as a boolean, and removal sends without waiting for a result.
 */
package ndrive

class ObjectClient(
    listener: EventListener,
    remoteName: String,
    client: Cor3Mux
) : RpcCall(listener, remoteName, client), KeyValueStore {
    override fun readValue(key: GeoPoint): String? {
        val response = executeBlocking("CreateObject", key, 254)
        // Any unsuccessful response yields null instead of an error.
        return if (response.isSuccess) response.body.getString(0) else null
    }

    override fun fetchRemote(key: GeoPoint, first: String, chunks: Int, last: String): ResultStream<String> {
        return ResultStream.fromRx(executeObservableOnce("CreateObjectFromFile", key, first, chunks, last)).map(ObjectIdMapper)
    }

    override fun loadAsync(key: GeoPoint, value: String): ResultStream<Any?> {
        return ResultStream.fromRx(executeObservableOnce("CreateObjectFromResource", key, value, 254)).map(ResourceObjectMapper)
    }

    override fun isAvailable(value: CategoryParameters): Boolean {
        val values = mapOf(
            "hide_content" to value.hideContent,
            "base_texture_id" to value.baseTextureId,
            "base_highlighted_texture_id" to value.highlightTextureId,
            "max_zoom_level" to value.maxZoomLevel
        )
        // Only non-null parameters are sent; for example, with just maxZoomLevel set the JSON
        // object holds a single max_zoom_level entry.
        val args = HashMap<String, Any>(values.size)
        for ((name, entry) in values) {
            if (entry != null) {
                args[name] = entry
            }
        }

        return executeForBoolean("Set", JsonObjectWrapper(args))
    }

    /**
     * Sends the same DestroyObject command as remove, but waits for its boolean outcome.
     */
    override fun containsKey(key: String): Boolean {
        return executeForBoolean("DestroyObject", RawText(key))
    }

    override fun remove(key: String) {
        executeFireAndForget("DestroyObject", RawText(key))
    }

}
