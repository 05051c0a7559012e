/*
 * The source with its signals serialized (RxJava's serialize): items pushed from more than one
 * thread reach the subscriber one at a time.
 */
package ndrive

class SerializedStream<T : Any>(val source: StreamSource<T>) : Observable2<T>() {
    override fun subscribeActual(subscriber: DownstreamSubscriber<in T>) {
        Observable2.fromRx(Observable2.toRx(source).serialize()).subscribe(subscriber)
    }
}
