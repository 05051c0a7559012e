/*
 * Asks the server to reconcile its event list with the events held here: the session, the last
 * position and the held events' ids and versions.
 */
package landeto.cits.sdk.core.model.request

import android.location.Location
import landeto.cits.sdk.core.model.response.generalObjects.ShortEvent
import landeto.cits.sdk.core.utils.Constants
import org.json.JSONArray
import org.json.JSONObject

object EventSyncRequest {
    fun generateEventSyncRequestStr(sessionID: String, location: Location, events: ArrayList<ShortEvent>): String =
        JSONObject().apply {
            put(Constants.Types.TYPE, Constants.Types.EVENT_SYNC_REQUEST)
            put(Constants.Registration.SESSION_ID, sessionID)
            put(Constants.EventSyncRequest.POSITION, JSONObject().apply {
                put(Constants.GPSPosition.LATITUDE, location.latitude)
                put(Constants.GPSPosition.LONGITUDE, location.longitude)
            })
            put(Constants.EventSyncRequest.EVENTS, JSONArray(events.map { it.toJSON() }))
        }.toString()
}
