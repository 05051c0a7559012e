/*
 * Builds the JSON body of a type-0 hello message for one session, stamped with the current UTC
 * time from DateHelper at the moment of the call. Both builders start from a fresh object, so
 * every call yields a new message and nothing is shared between calls.
 */
package landeto.cits.sdk.core.model.request

import landeto.cits.sdk.core.utils.DateHelper
import org.json.JSONArray
import org.json.JSONObject

class OBUProxyHello {

    companion object {
        fun getJSONObject(sessionID: String) : JSONObject {
            val jsonObject = JSONObject()

            with(jsonObject) {
                put("type", 0)
                put("sessionID", sessionID)
                put("timestamp", DateHelper.getTimestampUTC())
            }

            return jsonObject
        }

        /**
         * The fleet client id is left out of the message entirely when null. The module groups become
         * a JSON array in list order (empty when null), and the share-trip flag is always written,
         * as false unless given.
         */
        fun getJSONObjectV2(fleetClientId: String?, endUserId: String, moduleGroups: List<String>?, shareTripInformation: Boolean = false) : JSONObject {
            val jsonObject = JSONObject()

            with(jsonObject) {
                put("type", 0)
                fleetClientId?.let { put("clientID", it) }
                put("sessionID", endUserId)
                put("timestamp", DateHelper.getTimestampUTC())
                put("moduleGroups", JSONArray(moduleGroups ?: emptyList<String>()))
                put("shareTripInformation", shareTripInformation)
            }

            return jsonObject
        }
    }
}
