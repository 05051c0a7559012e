/*
 * Turns a string-keyed map into the JsonObjectWrapper the COR3 commands take as an object
 * argument. Entries whose value is null are left out, as SearchService.checkFlag does by hand.
 */
package ndrive

fun Map<String, Any?>.toJsonObject(): JsonObjectWrapper {
    val params = HashMap<String, Any>(size)
    for ((key, value) in this) {
        if (value != null) {
            params[key] = value
        }
    }
    return JsonObjectWrapper(params)
}

/** toJsonObject under the name NavigationMonitor wraps its DemonstrateItinerary options by. */
object JsonObjects {
    @JvmStatic
    fun wrap(params: Map<String, Any?>): JsonObjectWrapper = params.toJsonObject()
}
