/*
 * The one item of a stream as a single result; a stream that ends without items, or gives more than
 * one, gives an error.
 */
package ndrive

class OnlyItemFlowable<T : Any>(private val source: Observable2<T>) : ResultStream<T>() {
    override fun subscribeActual(subscriber: Subscriber<in T>) {
        ResultStream.fromRx(Observable2.toRx(source).singleOrError()).subscribe(subscriber)
    }
}
