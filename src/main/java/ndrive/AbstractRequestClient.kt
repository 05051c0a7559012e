/*
 * Every send variant ends in dispatchRequest, which queues the command on the Cor3MuxWriter that
 * this object must be. The flow-based methods wrap requestStream, which gives its emitter to
 * dispatchRequest inside an EmitterResultListener. A plain send gives the command sequence 0 and
 * registers no listener. A call that expects a reply takes a fresh id from the router and
 * registers its listener under that id before the command is queued.
 */
package ndrive

import io.reactivex.rxjava3.core.Completable

import io.reactivex.rxjava3.core.Single

import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

public abstract class AbstractRequestClient : Cor3Mux {
    val router = ResponseRouter()

    final override fun requestFlow(request: NamedCommand): Single<Response> {
        return this.requestStream(request).lastOrError()
    }

    final override fun sendCompletable(k: NamedCommand): Completable {
        return this.requestFlow(k).flatMapCompletable(
            s53(k, 6)
        )
    }

    final override fun sendForStatus(k: NamedCommand): Response {
        // Throws when requestFlow(k).d() returns null, so the caller gets either a Response or an
        // exception.
        return requestFlow(k).blockingGet() ?: throw RuntimeException("Error in sendForStatus: $k")
    }

    final override fun send(k: NamedCommand) {
        dispatchRequest(k, null)
    }

    final override fun requestStream(b: NamedCommand): Flowable<Response> {
        return Flowable.create<Response>({ me ->
            dispatchRequest(b, EmitterResultListener(me))
        }, BackpressureStrategy.BUFFER).observeOn(Schedulers.trampoline())
    }

    final override fun sendForSuccess(k: NamedCommand): Boolean {
        return sendForStatus(k).isSuccess()
    }

    final override fun sendForResponse(k: NamedCommand): Single<Response> {
        val flow = requestFlow(k)
        return flow.flatMap(ResponseSuccessCheck(k, 6))
    }

    fun dispatchRequest(k: NamedCommand, f: ResultListener?) {
        (this as Cor3MuxWriter).let {
            // Until the writer has started, commands are dropped without being queued or
            // registered.
            if (!it.started) return

            if (k.sequenceNumber == null) {
                k.sequenceNumber = if (f == null) 0 else router.nextId()
            }

            val registry = it.router
            val sequence = k.sequenceNumber
            if (sequence != null && sequence != 0 && f != null) {
                synchronized(registry.listeners) {
                    registry.listeners.put(sequence, f)
                }
            }

            synchronized(it.pendingMessages) {
                it.pendingMessages.add(k)
            }
            it.messageReady.open()
        }
    }
}
