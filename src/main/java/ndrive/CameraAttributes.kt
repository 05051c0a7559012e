/*
 * Holds optional camera position, rotation, tilt and zoom; DEFAULT sets only rotation and tilt,
 * both to zero.
 */
package ndrive

import java.io.Serializable

data class CameraAttributes(
    val coordinate: GeoPoint? = null,
    val rotation: Float? = null,
    val tilt: Float? = null,
    val zoom: Float? = null
) : Serializable {
    companion object {
        @JvmField val DEFAULT = CameraAttributes(rotation = 0f, tilt = 0f)

        /** DEFAULT under the name the automotive map viewer's compass uses: north up, no tilt. */
        @JvmField val NORTH_UP = DEFAULT

        /** DEFAULT under the name the phone navigation screen's compass uses (the automotive one applies DEFAULT). */
        @JvmField val FOLLOW = DEFAULT
    }
}
