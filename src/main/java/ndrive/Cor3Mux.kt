/*
 * The transport to the native engine, as the remote objects (RpcCall) see it. A command is one
 * text line "<seq>,<path>.<Op> args"; send gives it sequence 0 (no reply expected), the other
 * calls take a fresh sequence number and get the engine's replies by it: sendForStatus blocks for
 * the finished reply, requestStream streams every reply (events with "finished" false first) and
 * requestFlow keeps the finished one. Nothing is sent before start. AbstractRequestClient holds the
 * request side and Cor3MuxWriter, the instance the app uses, the rest.
 */
package ndrive

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface Cor3Mux {
    fun requestFlow(request: NamedCommand): Single<Response>
    fun sendCompletable(k: NamedCommand): Completable
    fun sendForStatus(k: NamedCommand): Response
    fun send(k: NamedCommand)
    fun requestStream(b: NamedCommand): Flowable<Response>
    fun sendForSuccess(k: NamedCommand): Boolean
    fun sendForResponse(k: NamedCommand): Single<Response>

    /** Called once the native engine is initialized; commands sent earlier are dropped. */
    fun start()
}
