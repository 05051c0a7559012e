/*
 * Holds the JSON adapter for the AIDL service's lane guidance row (a list of
 * LaneGuidanceDataAidl.Lane and .Divider), built once, on first access. It is an adapter for a list
 * of Any, so Moshi writes each element with the generated adapter of its own class.
 */
package ndrive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

object LaneGuidanceHolder {
    @JvmStatic
    val json: kotlin.Lazy<JsonAdapter<List<Any>>> = lazy {
        Moshi.Builder().build().adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java))
    }
}
