/*
 * A server request to send positions at a custom rate for a while: rate and timeout are in
 * nanoseconds, read from "rate" and "timeout" (keys named after the fields: a guess).
 */
package landeto.cits.sdk.core.model.response.special

import org.json.JSONObject

class PositionRate(json: JSONObject) {
    val rate: Long = json.getLong("rate")
    val timeout: Long = json.getLong("timeout")

    companion object {
        const val TYPE = "PositionRate"
        const val TYPE_RESET = "PositionRateReset"
    }
}
