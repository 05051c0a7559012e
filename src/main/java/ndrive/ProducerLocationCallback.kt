/*
 * The location callback LocationUpdatesCollector registers: it hands each fix of a result, as a
 * GpsFix, to the producer the updates flow collects from.
 */
package ndrive

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import kotlinx.coroutines.channels.ProducerScope

class ProducerLocationCallback(private val producer: ProducerScope<Any?>) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        for (location in result.locations) producer.trySend(GpsFix(location))
    }
}
