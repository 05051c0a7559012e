/*
 * Builds a fresh MoshiBuilder and returns its adapter for SpeedCameraAidl, typed as Any so that it
 * fits the holder's Lazy.
 */
package ndrive

import com.squareup.moshi.Moshi
import com.sysator.common.services.aidl.models.SpeedCameraAidl

object SpeedCameraAidlFactory : () -> Any {
    override fun invoke(): Any {
        val builder = Moshi.Builder()
        val moshi = builder.build()
        return moshi.adapter(SpeedCameraAidl::class.java)
    }
}
