/*
 * handleResult: Task.logFailure under the name SendIntentCoroutine reports a caught failure by (a
 * success does nothing). toLocationRequest, await and awaitClose: the steps of LocationUpdatesCollector.
 */
package ndrive

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.Task as GmsTask
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object AppExtensions {
    fun handleResult(result: Result<*>) = Task.logFailure(result)

    /** The play-services LocationRequest of a request's settings (LocationUpdatesCollector). */
    fun toLocationRequest(spec: LocationRequestSpec): LocationRequest = spec.toLocationRequest()

    /** Suspends until a play-services task completes: its result, or its failure thrown. */
    suspend fun <T> await(task: GmsTask<T>): T? = suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener { done ->
            val error = done.exception
            when {
                error != null -> cont.resumeWithException(error)
                done.isCanceled -> cont.cancel()
                else -> cont.resume(done.result)
            }
        }
    }

    /** Suspends until the producer's channel closes, then runs onClose. */
    suspend fun awaitClose(producer: ProducerScope<*>, onClose: () -> Unit) = producer.awaitClose(onClose)
}
