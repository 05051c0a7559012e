/*
 * Serializable snapshot of camera behaviour: automatic position and rotation flags plus zoom and
 * tilt settings.
 */
package ndrive

import java.io.Serializable

/** Holds the current camera mode settings */
data class CameraMode(
    val autoPosition: Boolean,
    val autoRotation: Boolean,
    val cameraZoom: ZoomLevelSetting,
    val cameraTilt: TiltState
) : Serializable {
    companion object {
        /**
         * Starting value, with both automatic flags off, zoom Off and tilt Unknown.
         */
        @JvmField
        val DEFAULT = CameraMode(
            autoPosition = false,
            autoRotation = false,
            cameraZoom = ZoomLevelSetting.Off,
            cameraTilt = TiltState.Unknown
        )
    }
}
