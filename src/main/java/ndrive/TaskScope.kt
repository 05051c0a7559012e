/*
 * A named scope that streams are bound to so that they can be ended together: cancel() ends every
 * stream bound to it that is still running (they complete), and later streams run as usual. A
 * stream bound with a stop request also runs that request when the scope ends it, so a search still
 * running on the engine is stopped there too.
 */
package ndrive

import io.reactivex.rxjava3.processors.PublishProcessor

class TaskScope(val name: String) {
    private val cancellations = PublishProcessor.create<Unit>()

    fun cancel() {
        cancellations.onNext(Unit)
    }

    /** The stream, ended when the scope is cancelled while it runs. */
    fun <T> bind(stream: StreamSource<T>): Observable2<T> =
        Observable2.fromRx(Observable2.toRx(stream).takeUntil(cancellations))

    /** The stream, ended when the scope is cancelled while it runs; stop is then started. */
    fun <T> bind(stream: StreamSource<T>, stop: RequestContextSource): Observable2<T> =
        Observable2.fromRx(Observable2.toRx(stream).takeUntil(cancellations.doOnNext {
            RequestContext.toRx(stop).onErrorComplete().subscribe()
        }))
}
