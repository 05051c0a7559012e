/*
 * Helpers that turn stream sources into Observable2 streams: plain wrapping, delivery on the main
 * thread, and pairing the latest items of two streams.
 */
package ndrive

object StreamUtils {

    @JvmStatic
    fun <T> asStream(source: StreamSource<T>): Observable2<T> = Observable2.wrap(source)

    // Items arrive on the main thread.
    @JvmStatic
    fun <T> observeOnUi(source: StreamSource<T>): Observable2<T> = Observable2.wrap(source).observeOn(AppSchedulers.MAIN)

    @JvmStatic
    fun <T> toUiStream(source: StreamSource<T>): Observable2<T> = observeOnUi(source)

    // Emits the latest item of each stream as a pair, once both have emitted, on every new item.
    @JvmStatic
    fun <A, B> combineWith(first: StreamSource<A>, second: StreamSource<B>): Observable2<Pair<A, B>> =
        Observable2.combineLatest<Pair<A, B>>(first, second, Combiner { a, b ->
            @Suppress("UNCHECKED_CAST")
            Pair(a as A, b as B)
        })
}
