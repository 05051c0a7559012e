/*
 * Registers a PendingIntent for location updates through a fused location client and reports the
 * outcome through the request's callback. The constructor builds the client once, and each call
 * builds a LocationRequest from the request, wraps it, executes an API call and waits for the
 * task. The stored interval also serves as the wait timeout.
 */
package ndrive

import android.app.PendingIntent
import android.content.Context
import com.google.android.gms.internal.location.zzba
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.withTimeout

class LocationUpdatesRequester(
   context: Context,
   intervalMillis: Long
) {
   val locationClient: CallbackAdapter
   val intervalMillis: Long

   init {
      this.locationClient = CallbackAdapter(FusedLocationClient(context), 6)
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
         val client = locationClient.target as FusedLocationClient
         val requestInternal: zzba = zzba.e(locationRequest)
         val builder = ApiCall.Builder<Any, Void>()
         builder.execute = RequestLocationUpdatesCall(client, requestInternal, pendingIntent)
         builder.minVersion = 2417
         val task: ApiTask = client.execute(1, builder.build())
         // withTimeout throws TimeoutCancellationException after intervalMillis, for example 5000
         // ms, and the catch below turns that into a failure.
         result = Result.success(withTimeout(this.intervalMillis) { task.await() } as Void?)
      } catch (e: Throwable) {
         result = Result.failure(e)
      }

      val error = result.exceptionOrNull()
      if (error != null) {
         pendingIntentRequest.resultCallback.invoke(ErrorResultWrapper(error))
      }

      if (result.isSuccess) {
         pendingIntentRequest.resultCallback.invoke(ResultWrapper2(Unit))
      }
   }
}
