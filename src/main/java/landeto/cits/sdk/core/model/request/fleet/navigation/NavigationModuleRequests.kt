/*
 * The Navigation module's requests: set a destination (origin, destination and the car category)
 * or cancel the current one. The module's replies carry an int type, so the requests do too:
 * 1 = set destination, 2 = cancel (the values are not in the code: a guess).
 */
package landeto.cits.sdk.core.model.request.fleet.navigation

import landeto.cits.sdk.core.model.data.LatLng
import org.json.JSONObject

object NavigationModuleRequests {
    const val TYPE_SET_DESTINATION = 1
    const val TYPE_CANCEL_DESTINATION = 2

    private fun LatLng.toJSON(): JSONObject = JSONObject().put("lat", lat).put("lng", lng)

    fun setNavigationDestination(origin: LatLng, destination: LatLng, categoryCar: String): JSONObject =
        JSONObject().apply {
            put("type", TYPE_SET_DESTINATION)
            put("origin", origin.toJSON())
            put("destination", destination.toJSON())
            put("categoryCar", categoryCar)
        }

    fun cancelNavigationDestination(): JSONObject = JSONObject().put("type", TYPE_CANCEL_DESTINATION)
}
