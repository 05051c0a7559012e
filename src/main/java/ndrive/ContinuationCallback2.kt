/*
 * Resumes a continuation from a call callback, wrapping failures in CallResult.Failure and passing
 * responses through unchanged.
 */
package ndrive

class ContinuationCallback2(@JvmField val continuation: CancellableContinuation<Any?>) :
    Callback<Any> {

    override fun onFailure(call: Call<Any>, t: Throwable) {
        continuation.resumeWith(CallResult.Failure(t))
    }

    override fun onResponse(call: Call<Any>, response: Response3<Any>) {
        continuation.resumeWith(response)
    }
}
