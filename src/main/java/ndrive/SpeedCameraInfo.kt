/*
 * The speed-camera alert shown while navigating: the alert's raw message, the distance to the
 * camera, the speed restriction there and the kind of camera. A null value means not known.
 */
package ndrive

import java.io.Serializable

data class SpeedCameraInfo(
    @JvmField val message: String? = null,
    @JvmField val distance: Float? = null,
    @JvmField val restriction: Float? = null,
    @JvmField val kind: Kind? = null
) : Serializable {

    /** NONE for an empty alert instruction, the zone kinds for controlled-speed zones. */
    enum class Kind {
        NONE,
        ZONE_START,
        ZONE_END,
        FIXED
    }
}
