/*
 * Holds one timed sample of accelerometer and gyroscope readings and turns a batch of samples into
 * one motionSensorData JSON string. generateSensorString is the only public entry point. It wraps
 * the batch with the session ID and a base time, then writes each sample as an offset from that
 * base, with its axes keyed by letter.
 */
package landeto.cits.sdk.core.model.request

import org.json.JSONArray
import org.json.JSONObject

data class SensorData(var accelerometerData:FloatArray = floatArrayOf(), var gyroscopeData: FloatArray = floatArrayOf(), val timestamp:Long){
    companion object {
        private const val TAG = "SensorData"
        /**
         * The index of each reading picks its axis label, so a reading array may hold at most
         * three values.
         */
        private val COORDINATES = arrayOf("X", "Y", "Z")

        private fun generateSensorJson(data: List<SensorData>, sessionID: String, initialTimestamp: Long): JSONObject {
            val jsonSensorData = JSONObject().apply {
                put("type", "motionSensorData")
                put("sessionID", sessionID)
                put("initialDateTimeUnixMS", initialTimestamp)
            }
            // Entries keep the order of the input list, and an empty list yields an empty data
            // array.
            jsonSensorData.put("data", JSONArray().apply {
                data.forEach { put(generateSingleSensorEntry(it, initialTimestamp)) }
            })

            return jsonSensorData
        }

        private fun generateSingleSensorEntry(sensorData: SensorData, initialTimestamp: Long):JSONObject {
            return JSONObject().apply {
                // For example, a sample at 1500 with a base of 1000 gives timeOffsetMs 500. A
                // sample taken before the base gives a negative offset.
                val normalized = sensorData.timestamp - initialTimestamp
                put("timeOffsetMs", normalized)
                // An empty reading array leaves its sensor key out of the entry, so an entry with
                // neither sensor carries only its offset.
                if (sensorData.accelerometerData.isNotEmpty()) {
                    val aceelerometerData = JSONObject()
                    for((i,value) in sensorData.accelerometerData.withIndex()){
                        aceelerometerData.put(COORDINATES[i], value)
                    }
                    put("accelerometer",aceelerometerData)
                }
                if (sensorData.gyroscopeData.isNotEmpty()) {
                    val gyroscopeData = JSONObject()
                    for((i,value) in sensorData.gyroscopeData.withIndex()){
                        gyroscopeData.put(COORDINATES[i], value)
                    }
                    put("gyroscope",gyroscopeData)
                }
            }
        }

        fun generateSensorString(data: List<SensorData>, sessionID: String, initialTimestamp: Long): String = generateSensorJson(data, sessionID, initialTimestamp).toString()
    }

    override fun equals(other: Any?): Boolean {
        if(other !is SensorData) return false
        return timestamp == other.timestamp && accelerometerData.contentEquals(other.accelerometerData) && gyroscopeData.contentEquals(other.gyroscopeData);
    }

    override fun hashCode(): Int {
        return timestamp.toInt() xor accelerometerData.contentHashCode() xor gyroscopeData.contentHashCode();
    }
}
