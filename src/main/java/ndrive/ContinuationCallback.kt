/*
 * Bridges a callback-style HTTP call to a suspended coroutine: a successful response resumes the
 * continuation with its body, and every other outcome resumes it with an exception.
 */
package ndrive

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes [continuation] with the outcome of a [Call].
 */
class ContinuationCallback(
    val continuation: CancellableContinuation<Any>,
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        if (response.isSuccessful) {
            val body = response.body()
            // A successful response without a body is treated as an error, and the call's
            // Invocation tag names the service method so the message points at its declaration.
            if (body == null) {
                val invocation = call
                    .request()
                    .tag(Invocation::class.java)!!
                val method = invocation.method()
                val e = KotlinNullPointerException(
                    "Response from " +
                        method.declaringClass.name +
                        '.' +
                        method.name +
                        " was null but response body type was declared as non-null",
                )
                continuation.resumeWithException(e)
            } else {
                continuation.resume(body)
            }
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }
}
