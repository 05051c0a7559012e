/*
 * Alert record whose id defaults to a fresh random UUID, which data-class equality also compares.
 */
package landeto.cits.sdk.core.model.request

import android.location.Location
import java.util.UUID

data class MonitoringAlert @JvmOverloads constructor(
        val id: String = UUID.randomUUID().toString(),
        val userLocation: Location,
        val timestamp: Long,
        val description: String? = null
)
