/*
 * Carries the fields of a speed trap report. type defaults to 1, and the nullable fields allow
 * optional details to be absent.
 */
package landeto.cits.sdk.core.model.request

import com.google.gson.Gson

data class SpeedTrapEventRequest(
    val type: Int = 1,
    val speedTrapType: String,
    val timestamp: String,
    val location: String,
    val latitude: Float,
    val longitude: Float,
    val roadName: String,
    val hectometerPole: Float?,
    val direction: String?,
    val speed: Float?,
    val maxSpeed: Float,
    val stationary: Boolean,
    val trajectory: String?,
    val sourceId: String?
) {
    /**
     * Serialized anew through a fresh Gson on every read, so the string always reflects
     * the current field values.
     */
    val speedTrapRequestString: String
        get() = Gson().toJson(this)
}
