/*
 * The last item a stream emits before it completes, as a single result; an empty stream ends in
 * NoSuchElementException. SearchRepository keeps only the complete, last list of a scan this way.
 */
package ndrive

class LastItemFlowable<T : Any>(private val source: Observable2<T>) : ResultStream<T>() {
    override fun subscribeActual(subscriber: Subscriber<in T>) {
        ResultStream.fromRx(Observable2.toRx(source).lastOrError()).subscribe(subscriber)
    }
}
