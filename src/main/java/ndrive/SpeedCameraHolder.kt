/*
 * Holds the JSON adapter for SpeedCameraAidl, built by SpeedCameraAidlFactory once, on first
 * access.
 */
package ndrive

object SpeedCameraHolder {
    val speedCameraLazy: Lazy<Any> = lazy(SpeedCameraAidlFactory)
}
