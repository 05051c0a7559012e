/*
 * Tilt is either Unknown or a Static level, and both cases are Serializable.
 */
package ndrive

import java.io.Serializable

sealed class TiltState : Serializable {
    object Unknown : TiltState()
    data class Static(val tiltLevel: Float) : TiltState()
}
