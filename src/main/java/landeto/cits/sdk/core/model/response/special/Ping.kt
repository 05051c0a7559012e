/*
 * A keep-alive ping from the C-ITS server; it carries the sender's timestamp in "timestampCP",
 * which the pong echoes back.
 */
package landeto.cits.sdk.core.model.response.special

import org.json.JSONObject

class Ping(json: JSONObject) {

    val timestampCP: String = json.getString("timestampCP")
}
