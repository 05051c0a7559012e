/*
 * Declares how stored values are read, fetched, checked and removed, some keyed by string and some
 * by geographic point.
 */
package ndrive

interface KeyValueStore : EventListener {
	fun loadAsync(point: GeoPoint, key: String): ResultStream<*>
	fun isAvailable(parameters: CategoryParameters): Boolean
	fun readValue(point: GeoPoint): String?
	fun containsKey(key: String): Boolean
	fun fetchRemote(point: GeoPoint, source: String, page: Int, extra: String): ResultStream<String>
	fun remove(key: String)

}
