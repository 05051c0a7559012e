/*
 * Resumes a continuation from a Retrofit call callback, wrapping failures in a failed Result and
 * passing responses through unchanged.
 */
package ndrive

import retrofit2.Call
import retrofit2.Callback

class ContinuationCallback2(@JvmField val continuation: CancellableContinuation<Any?>) :
    Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any>, response: Response3<Any>) {
        continuation.resumeWith(Result.success(response))
    }
}
