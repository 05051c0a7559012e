/*
 * A server timestamp message; it is kept in the event list like an event, under the eventID its
 * info block carries.
 */
package landeto.cits.sdk.core.model.response.special

import landeto.cits.sdk.core.model.response.generalObjects.BaseEvent
import org.json.JSONObject

class Timestamp(json: JSONObject) : BaseEvent(json) {
    companion object {
        const val TYPE = "Timestamp"
    }
}
