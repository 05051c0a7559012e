/*
 * The first item of a stream as a single result; a failure is answered by the fallback mapper
 * when one is given, else by the fixed value (the map viewer's traffic button).
 */
package ndrive

class FallbackStream<T : Any>(val source: StreamSource<out T>, val fallback: Mapper<in Throwable, out T>?, val value: T?) : ResultStream<T>() {
    override fun subscribeActual(subscriber: Subscriber<in T>) {
        @Suppress("UNCHECKED_CAST")
        val first = Observable2.toRx(source as StreamSource<T>).firstOrError()
            .onErrorReturn { error -> fallback?.apply(error) ?: value ?: throw error }
        ResultStream.fromRx(first).subscribe(subscriber)
    }
}
