/*
 * Helpers that turn stream sources into Observable2 streams: plain wrapping, delivery on the main
 * thread, and pairing the latest items of two streams.
 */
package ndrive

object StreamUtils {

    /** The store catalog's collected result as the adapter hands it on (DispatchAdapter kind 7+). guess: unchanged. */
    @JvmStatic
    fun <T> from(source: ResultStream<T>): ResultStream<T> = source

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

    // Emits the latest item of each of four streams as a Tuple4, once all have emitted.
    @JvmStatic
    fun <A : Any, B : Any, C : Any, D : Any> combineLatest(
        first: StreamSource<A>, second: StreamSource<B>, third: StreamSource<C>, fourth: StreamSource<D>
    ): Observable2<Tuple4<A, B, C, D>> = Observable2.fromRx(
        io.reactivex.rxjava3.core.Flowable.combineLatest<A, B, C, D, Tuple4<A, B, C, D>>(
            Observable2.toRx(first), Observable2.toRx(second), Observable2.toRx(third), Observable2.toRx(fourth),
            io.reactivex.rxjava3.functions.Function4<A, B, C, D, Tuple4<A, B, C, D>> { a, b, c, d -> Tuple4(a, b, c, d) }
        ))

    // Each item mapped through mapper, a null result becoming absent.
    @JvmStatic
    fun <T, R> mapOptional(source: Observable2<T>, mapper: (T) -> R?): Observable2<Optional2<R>> =
        source.map(Mapper<T, Optional2<R>> { Optional2.ofNullable(mapper(it)) })

    // Only the present values, unwrapped.
    @JvmStatic
    fun <T> filterPresent(source: Observable2<Optional2<T>>): Observable2<T> =
        source.filter { it.isPresent }.map(Mapper<Optional2<T>, T> { it.get() })

    // An Observable as a stream source (Observables.toSource), under the name the navigation screen uses.
    @JvmStatic
    fun <T> unwrap(source: Observable<T>): StreamSource<T> = Observables.toSource(source)
}
