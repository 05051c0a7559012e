/*
 * The answer to a server ping: the ping's own timestampCP echoed back with the time of answering.
 */
package landeto.cits.sdk.core.model.response.special

import org.json.JSONObject

class Pong(val timestampCP: String, val timestamp: String) {

    val type = "Pong"

    fun toJSON(): JSONObject {
        return JSONObject().apply {
            put("type", type)
            put("timestampCP", timestampCP)
            put("timestamp", timestamp)
        }
    }
}
