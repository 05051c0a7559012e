/*
 * Checks the finished reply of an engine command (target, used in the message): a successful
 * reply passes on unchanged, any other becomes an error Single.
 * sendForResponse flat-maps its reply through it.
 */
package ndrive

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class ResponseSuccessCheck(val target: Any?, val kind: Int) : Function<Response, SingleSource<Response>> {
    override fun apply(response: Response): SingleSource<Response> {
        if (!response.isSuccess()) {
            return Single.error(RuntimeException("Error in sendForResponse: $target Response: $response"))
        }
        return Single.just(response)
    }
}
