/*
 * An Observable under its own type name, as an OnSubscribe: each subscriber is subscribed to the
 * given Observable, so Observable.create over it emits what that Observable emits.
 */
package ndrive

class ObservableSource<T>(private val source: Observable<T>) : Observable.OnSubscribe<T> {
    override fun call(subscriber: Any?) {
        @Suppress("UNCHECKED_CAST")
        source.unsafeSubscribe(subscriber as BaseSubscriber<in T>)
    }
}
