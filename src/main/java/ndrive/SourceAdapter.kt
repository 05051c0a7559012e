/*
 * A stream as the subscription of a Flowable (ActionChecker.execute): each subscriber gets the
 * stream's values through onNext and its failure through onError; unsubscribing disposes the
 * subscription to the stream.
 */
package ndrive

class SourceAdapter<T>(val source: Observable2<T>) : Flowable.OnSubscribe<T> {
    override fun subscribe(subscriber: Any?) {
        @Suppress("UNCHECKED_CAST")
        val s = subscriber as SingleSubscriber<T>
        val disposable = source.subscribe(Consumer<T> { s.onNext(it) }, Consumer<Throwable> { s.onError(it) })
        s.add(object : SubscriptionHandle {
            override fun unsubscribe() = disposable.dispose()
            override fun isUnsubscribed(): Boolean = disposable.isDisposed()
        })
    }
}
