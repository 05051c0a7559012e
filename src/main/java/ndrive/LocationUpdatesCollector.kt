/*
 * Streams location updates into a producer channel. It requests updates on the tracker's
 * worker-thread looper and closes the channel with the error if the request fails. It then
 * suspends until the channel closes, at which point the update callback is removed.
 */
package ndrive

import android.os.HandlerThread
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.channels.ProducerScope

class LocationUpdatesCollector(
    private val locationProvider: LocationTracker2,
    private val settings: LocationRequestSpec,
) {

    suspend fun collect(producer: ProducerScope<Any?>) {
        val callback = ProducerLocationCallback(producer)

        // A failure closes the producer but still falls through to awaitClose, so callback removal
        // still runs.
        runCatching {
            val client = locationProvider.locationClient
            val request: LocationRequest = AppExtensions.toLocationRequest(settings)
            val looper = (locationProvider.workerThread.value as HandlerThread).looper
            val task = client.requestLocationUpdates(request, callback, looper)
            AppExtensions.await(task)
        }.onFailure {
            producer.close(it)
        }

        AppExtensions.awaitClose(producer) { locationProvider.locationClient.removeLocationUpdates(callback) }
    }
}
