/*
 * Turns the finished reply of an engine command (target, used in the message) into a Completable:
 * it completes when the reply is successful and fails otherwise. sendCompletable flat-maps its
 * reply through it.
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class s53(val target: Any?, val kind: Int) : Function<Response, CompletableSource> {
    override fun apply(response: Response): CompletableSource {
        return if (response.isSuccess()) {
            Completable.complete()
        } else {
            Completable.error(RuntimeException("Error in sendCompletable: $target Response: $response"))
        }
    }
}
