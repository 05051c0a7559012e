/*
 * Reads a reply to the RPC call that built it; kind says which call. Kind 3 is
 * NavigationStartRequest's "Start": a reply whose status is not success fails the stream with the
 * call's path and the status, a success passes on as it is (guess: what the engine's start reply
 * carries is not in the code, so nothing is read out of it).
 */
package ndrive

import io.reactivex.rxjava3.functions.Function

class ResponseMapper(private val call: RpcCall, private val kind: Int) : Function<Response, Any> {

    override fun apply(t: Response): Any = when (kind) {
        3 -> {
            if (!t.isSuccess()) {
                throw Exception("${call.path}: status error: ${t.error}")
            }
            t
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
