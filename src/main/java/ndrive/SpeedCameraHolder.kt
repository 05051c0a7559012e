/*
 * Holds the JSON adapter for SpeedCameraAidl, built by SpeedCameraAidlFactory once, on first
 * access.
 */
package ndrive

object SpeedCameraHolder {
    val speedCameraLazy: kotlin.Lazy<Any> = lazy(SpeedCameraAidlFactory)

    /** speedCameraLazy typed as the adapter it holds, under the name SpeedCameraMapper reads it by. */
    @Suppress("UNCHECKED_CAST")
    val json: kotlin.Lazy<com.squareup.moshi.JsonAdapter<com.sysator.common.services.aidl.models.SpeedCameraAidl>>
        get() = speedCameraLazy as kotlin.Lazy<com.squareup.moshi.JsonAdapter<com.sysator.common.services.aidl.models.SpeedCameraAidl>>
}
