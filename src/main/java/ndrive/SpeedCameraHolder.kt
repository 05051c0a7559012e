/*
 * Holds the JSON adapter for SpeedCameraAidl, built by SpeedCameraAidlFactory once, on first
 * access.
 */
package ndrive

object SpeedCameraHolder {
    val speedCameraLazy: kotlin.Lazy<Any> = lazy(SpeedCameraAidlFactory)
}
