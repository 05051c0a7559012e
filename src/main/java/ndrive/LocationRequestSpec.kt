/*
 * The settings of one location request, as LocationTracker2 holds them (requestParams) and as a
 * PendingIntentRequest carries them (its client): interval, minimum distance, priority (105 is
 * PRIORITY_PASSIVE), how long fixes may be batched, the fastest interval, and optional limits.
 * toLocationRequest builds the play-services LocationRequest from them.
 */
package ndrive

import com.google.android.gms.location.LocationRequest

// guess: the order of the constructor's values (the tracker builds it with 256097, 0f, 105,
// 256097, 0, null, null): the two nullable ones read as an update count and a duration limit.
class LocationRequestSpec(
    val intervalMillis: Long,
    val minDistanceMeters: Float,
    val priority: Int,
    val maxDelayMillis: Long,
    val minIntervalMillis: Long,
    val maxUpdates: Int?,
    val durationMillis: Long?
) : ServiceClient {

    fun toLocationRequest(): LocationRequest {
        val builder = LocationRequest.Builder(priority, intervalMillis)
            .setMinUpdateDistanceMeters(minDistanceMeters)
            .setMaxUpdateDelayMillis(maxDelayMillis)
            .setMinUpdateIntervalMillis(minIntervalMillis)
        maxUpdates?.let { builder.setMaxUpdates(it) }
        durationMillis?.let { builder.setDurationMillis(it) }
        return builder.build()
    }
}
