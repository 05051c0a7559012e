/*
 * Models a tyre pressure measurement message as CITSTyrePressureManager parses it with Gson: the
 * message type and the tyres reported with an anomaly (axle, side, anomaly type).
 */
package landeto.cits.sdk.core.model.response

data class TyrePressure(
    val type: Int,
    val anomalies: List<AxleAnomaly>?
)
