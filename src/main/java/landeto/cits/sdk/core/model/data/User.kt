/*
 * Carries a user's ids, GPS path and nullable position, heading and speed. Two fields are mapped
 * to explicit JSON names.
 */
package landeto.cits.sdk.core.model.data

import com.google.gson.annotations.SerializedName as JsonField

class User(
   val uid: String,
   @field:JsonField("gps_path") val gpsPath: Array<Array<Double>> = arrayOf(),
   @field:JsonField("userid") val userId: String,
   val latitude: Double?,
   val longitude: Double?,
   val heading: Float?,
   val speed: Float?
)
