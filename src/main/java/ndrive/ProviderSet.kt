/*
 * Exposes four CameraMode values through getters, from first to fourth.
 */
package ndrive

interface ProviderSet {

    fun getFirst(): CameraMode
    fun getSecond(): CameraMode
    fun getThird(): CameraMode
    fun getFourth(): CameraMode
}
