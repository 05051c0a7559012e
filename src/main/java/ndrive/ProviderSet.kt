/*
 * Exposes four CameraMode values through getters, from first to fourth.
 */
package ndrive

interface ProviderSet {

    fun getFirst(): CameraMode
    fun getSecond(): CameraMode
    fun getThird(): CameraMode
    fun getFourth(): CameraMode

    /** The car camera (getFirst) as the automotive navigation screen's usual camera. */
    fun defaultListener(): CameraMode = getFirst()

    /** The pedestrian camera (getFourth), which the automotive navigation screen takes on a pedestrian route. */
    fun alternateListener(): CameraMode = getFourth()
}
