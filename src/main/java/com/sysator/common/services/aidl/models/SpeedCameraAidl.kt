/*
 * Describes a speed camera with a required type string plus a nullable distance and speed.
 */
package com.sysator.common.services.aidl.models

import ndrive.e52
import ndrive.z42

@e52(generateAdapter = true)
data class SpeedCameraAidl(
        @z42(name = "camera_type") val cameraType: String,
        @z42(name = "distance") val distance: Float?,
        @z42(name = "speed") val speed: Int?
)
