/*
 * The first item of a stream as a single result; a stream that ends without items gives an error.
 */
package ndrive

class FirstItemFlowable<T : Any>(private val source: Observable2<T>) : ResultStream<T>() {
    override fun subscribeActual(subscriber: Subscriber<in T>) {
        ResultStream.fromRx(Observable2.toRx(source).firstOrError()).subscribe(subscriber)
    }
}
