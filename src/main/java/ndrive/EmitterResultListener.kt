/*
 * Feeds the replies of one request into the emitter of its stream: every reply is emitted, and the
 * finished one also completes the stream. Streamed events ("finished" false) keep it open.
 */
package ndrive

import io.reactivex.rxjava3.core.FlowableEmitter

class EmitterResultListener(val emitter: FlowableEmitter<Response>) : ResultListener {

    override fun onResult(result: ResultEvent) {
        // The router has parsed the reply already.
        val response = result as Response
        emitter.onNext(response)
        if (response.finished) {
            emitter.onComplete()
        }
    }
}
