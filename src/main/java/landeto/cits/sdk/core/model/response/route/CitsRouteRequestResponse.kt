/*
 * Carries the outcome of a route request: its id, whether it was processed, and a message.
 */
package landeto.cits.sdk.core.model.response.route

data class CitsRouteRequestResponse(
    val type: String,
    val routeID: String,
    val processed: Boolean,
    val message: String
)
