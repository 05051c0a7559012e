/*
 * Holds the JSON adapter for NearbySchoolWarning, built once, on first access; the AIDL service
 * sends nearby-school warnings to its clients as this JSON.
 */
package ndrive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.sysator.common.services.warnings.NearbySchoolWarning

object WarningsHolder {
    @JvmStatic
    val json: kotlin.Lazy<JsonAdapter<NearbySchoolWarning>> = lazy {
        Moshi.Builder().build().adapter(NearbySchoolWarning::class.java)
    }
}
