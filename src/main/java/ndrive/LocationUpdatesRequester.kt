/*
 * Registers a PendingIntent for location updates through a fused location client and reports the
 * outcome through the request's callback. The constructor builds the client once, and each call
 * builds a LocationRequest from the request's settings, asks play services' fused location client
 * for updates to the PendingIntent and waits for the task. The stored interval also serves as the
 * wait timeout.
 */
package ndrive

import android.app.PendingIntent
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.withTimeout

class LocationUpdatesRequester(
   context: Context,
   intervalMillis: Long
) {
   val locationClient: FusedLocationProviderClient
   val intervalMillis: Long

   init {
      this.locationClient = LocationServices.getFusedLocationProviderClient(context)
      this.intervalMillis = intervalMillis
   }

   /**
    * Any throwable from building, executing or awaiting, including a timeout, becomes a failed
    * Result, so the callback receives exactly one wrapper: the error or Unit.
    */
   suspend fun requestLocationUpdates(pendingIntentRequest: PendingIntentRequest) {
      var result: Result<Void?>
      try {
         val locationRequest: LocationRequest = buildLocationRequest(pendingIntentRequest.client)
         val pendingIntent: PendingIntent = pendingIntentRequest.pendingIntent
         val task = locationClient.requestLocationUpdates(locationRequest, pendingIntent)
         // withTimeout throws TimeoutCancellationException after intervalMillis, for example 5000
         // ms, and the catch below turns that into a failure.
         result = Result.success(withTimeout(this.intervalMillis) { AppExtensions.await(task) } as Void?)
      } catch (e: Throwable) {
         result = Result.failure(e)
      }

      val error = result.exceptionOrNull()
      if (error != null) {
         pendingIntentRequest.resultCallback.handle(FailureResult(error))
      }

      if (result.isSuccess) {
         pendingIntentRequest.resultCallback.handle(ResultWrapper2(Unit))
      }
   }

   /** The play-services request of the settings a PendingIntentRequest carries (LocationRequestSpec). */
   private fun buildLocationRequest(client: ServiceClient): LocationRequest = (client as LocationRequestSpec).toLocationRequest()
}
