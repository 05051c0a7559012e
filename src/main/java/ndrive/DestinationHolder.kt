/*
 * Builds one Moshi adapter for Destination on first access and reuses it afterwards. Kotlin's
 * default lazy is synchronized, so concurrent first reads still build only one adapter.
 */
package ndrive

import com.sysator.common.services.aidl.models.Destination
import com.squareup.moshi.Moshi

/**
 * Holds the lazily created JSON adapter for [Destination].
 */
object DestinationHolder {
    @JvmField
    val destinationProvider =
        lazy {
            Moshi.Builder().build().adapter(Destination::class.java)
        }
}
