/*
 * Builds serialized route messages for setting a route or cancelling one. Each builder wraps its
 * arguments in a small data class tagged with a type string and serializes it through a new
 * Gson. The response type strings are declared beside the request ones.
 */
package landeto.cits.sdk.core.model.request.route

import com.google.gson.annotations.SerializedName
import com.google.gson.Gson

object CITSRouteRequest {

    const val TYPE_SET = "SetRouteRequest"
    const val TYPE_CANCEL = "CancelRouteRequest"
    const val TYPE_SET_RESPONSE = "SetRouteResponse"
    const val TYPE_CANCEL_RESPONSE = "CancelRouteResponse"

    /**
     * The route is placed into the message as given, a list of lists of doubles, with no checks or
     * copying here.
     */
    fun citsSetRouteRequest(routeID: String, route: List<List<Double>>): String =
        Gson().toJson(
            CITSSendRouteRequest(
                type = TYPE_SET,
                routeID = routeID,
                route = route
            )
        )

    /**
     * routeID defaults to null, so a cancel message can be built without naming a route.
     */
    fun citsCancelRouteRequest(routeID: String? = null): String =
        Gson().toJson(
            CITSCancelRouteRequest(
                type = TYPE_CANCEL,
                routeID = routeID
            )
        )

    data class CITSSendRouteRequest(
        @SerializedName("type") val type: String,
        @SerializedName("routeID") val routeID: String,
        @SerializedName("route") val route: List<List<Double>>
    )

    data class CITSCancelRouteRequest(
        @SerializedName("type") val type: String,
        @SerializedName("routeID") val routeID: String? = null
    )
}
