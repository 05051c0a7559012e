/*
 * A monitoring-and-evaluation report for one use case: the event seen, the alert given for it and
 * the report id (type MonitoringEvaluationEvent: the type value is not in the code, a guess).
 */
package landeto.cits.sdk.core.model.request

import android.location.Location
import landeto.cits.sdk.core.model.enums.monitoring.UseCase
import landeto.cits.sdk.core.utils.Constants
import org.json.JSONObject

object MonitoringEvaluationEvent {
    const val TYPE = "MonitoringEvaluationEvent"

    private fun Location.toJSON(): JSONObject = JSONObject().apply {
        put(Constants.GPSPosition.LATITUDE, latitude)
        put(Constants.GPSPosition.LONGITUDE, longitude)
    }

    fun generateMonitoringAndEvaluationMessage(case: UseCase, event: MonitoringEvent, alert: MonitoringAlert, id: String): JSONObject =
        JSONObject().apply {
            put(Constants.Types.TYPE, TYPE)
            put("id", id)
            put("useCase", case.name)
            put("event", JSONObject().apply {
                event.id?.let { put("id", it) }
                put("location", event.location.toJSON())
                put("startTime", event.startTime)
                event.heading?.let { put(Constants.GPSPosition.HEADING, it) }
            })
            put("alert", JSONObject().apply {
                put("id", alert.id)
                put("userLocation", alert.userLocation.toJSON())
                put("timestamp", alert.timestamp)
                alert.description?.let { put("description", it) }
            })
        }
}
