/*
 * Describes a speed camera with a required type string plus a nullable distance and speed.
 */
package com.sysator.common.services.aidl.models

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class SpeedCameraAidl(
        @Json(name = "camera_type") val cameraType: String,
        @Json(name = "distance") val distance: Float?,
        @Json(name = "speed") val speed: Int?
)
