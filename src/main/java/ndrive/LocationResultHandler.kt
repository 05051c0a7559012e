/*
 * Reads a location result from an intent extra and passes its converted locations to consumeList.
 * A null intent, a missing extra, an unreadable extra or an empty list ends quietly without
 * delivering anything. Any other throwable is caught and handed to ErrorReporter rather than
 * propagated to the caller.
 */
package ndrive

import android.content.Intent
import com.google.android.gms.location.LocationResult
import ndrive.SuspendHelpers.consumeList
import com.sysator.mi9.receivers.MapBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LocationResultHandler(
        private val intent: Intent?,
        private val receiver: MapBroadcastReceiver
) {
    suspend fun handle() {
        try {
            if (intent == null || !intent.hasExtra(LOCATION_RESULT_EXTRA)) {
                return
            }

            // A SecurityException while reading the extra leaves no locations to deliver
            val locations = try {
                // A missing parcelable or null locations become an empty list, so only the catch
                // below yields null.
                intent.getParcelableExtra<LocationResult>(LOCATION_RESULT_EXTRA)?.locations?.toList()
                        ?: emptyList()
            } catch (e: SecurityException) {
                null
            }

            if (locations != null && !locations.isEmpty()) {
                consumeList(toLocations(locations))
            }
        } catch (e: Throwable) {
            ErrorReporter.INSTANCE.handleUncaught(e)
        }
    }

    /** Runs handle in scope; the receiver starts it this way from Java. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { handle() }

    companion object {

        private const val LOCATION_RESULT_EXTRA = "com.google.android.gms.location.EXTRA_LOCATION_RESULT"

        /** The app's position fixes for the platform locations, in the same order. */
        private fun toLocations(locations: List<android.location.Location>): List<GpsFix> = locations.map { GpsFix(it) }
    }

}
