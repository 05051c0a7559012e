/*
 * Event record with location and start time; id and heading may be absent.
 */
package landeto.cits.sdk.core.model.request

import android.location.Location

data class MonitoringEvent @JvmOverloads constructor(
    val id: String? = null,
    val location: Location,
    val startTime: Long,
    val heading: Int? = null
)
