/*
 * Streams location updates into a producer channel. It requests updates on the tracker's
 * worker-thread looper and closes the channel with the error if the request fails. It then
 * suspends until the channel closes, at which point the update callback is removed.
 */
package ndrive

import android.os.HandlerThread
import com.google.android.gms.location.LocationRequest

class LocationUpdatesCollector(
    private val locationProvider: LocationTracker2,
    private val settings: LocationSettings,
) {

    suspend fun collect(producer: ProducerChannel) {
        val callback = ProducerLocationCallback(producer)

        // A failure closes the producer but still falls through to awaitClose, so callback removal
        // still runs.
        runCatching {
            val client = locationProvider.locationClient
            val request: LocationRequest = AppExtensions.toLocationRequest(settings)
            val looper = (locationProvider.workerThread.value as HandlerThread).looper
            val task = (client.updatesClient as LocationUpdatesClient).requestUpdates(request, callback, looper)
            AppExtensions.await(task)
        }.onFailure {
            producer.close(it)
        }

        AppExtensions.awaitClose(producer, RemoveUpdatesAction(locationProvider, callback))
    }
}
