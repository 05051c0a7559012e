/*
 * The one result of a single-result Flowable as a stream of one item (the map viewer's traffic
 * button wraps the traffic offer state so; it calls it ResultStream, the name of the app's
 * single-result type).
 */
package ndrive

class SingleSourceStream<T>(val source: Flowable<T>) : Observable2<T>() {
    override fun subscribeActual(subscriber: DownstreamSubscriber<in T>) {
        Observables.wrap(source.toObservable()).subscribe(subscriber)
    }
}
