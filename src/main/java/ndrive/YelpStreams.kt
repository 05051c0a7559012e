/*
 * The single-result stream steps YelpSearchProvider chains on ndrive.Flowable: its locale lookup
 * taken as the start, a mapping, a flat-mapping onto a ResultStream (the JSON requests answer as
 * ResultStreams), a fallback value on error, flattening a result into the items of an Observable2,
 * and an Observable's fallback stream on error (EmptyFallback: end without items).
 */
package ndrive

/** The stream the Yelp requests start from (the provider's locale lookup), taken as it is. */
fun <T> SourceFlowable(source: Flowable<T>): Flowable<T> = source

/** source mapped through mapper (YelpSearchProvider builds it under the name MappedFlowable). */
fun <T, R> FlowableMapping(source: Flowable<T>, mapper: Mapper<in T, out R>): Flowable<R> = source.map(mapper)

/** source's value handed to mapper, and the result of the ResultStream it returns. */
fun <T, R> Flowable<T>.exist(mapper: Mapper<in T, out ResultStream<R>>): Flowable<R> =
    flatMap(Mapper<T, Flowable<R>> { value -> Flowable.fromSingle(ResultStream.toRx(mapper.apply(value))) })

fun <T, R> FlatMappedFlowable(source: Flowable<T>, mapper: Mapper<in T, out ResultStream<R>>): Flowable<R> =
    source.exist(mapper)

/** On error: what fallback gives for the error, or value when it gives null. */
@Suppress("UNCHECKED_CAST")
fun <T> FallbackFlowable(source: Flowable<T>, fallback: Mapper<in Throwable, out T?>, value: T?): Flowable<T> =
    source.onErrorReturn(Mapper<Throwable, T> { error -> (fallback.apply(error) ?: value) as T })

/** The items itemsOf gives for source's result, as an Observable2. */
fun <T, R> FlattenedStream(source: Flowable<T>, itemsOf: Mapper<in T, out Iterable<R>>): Observable2<R> =
    Observables.wrap(source.toObservable()).flatMapEach(itemsOf)

/** On error: the stream fallback gives for it. */
fun <T> Observable<T>.withFallback(fallback: Mapper<in Throwable, out Observable<out T>>): Observable<T> =
    onErrorResumeNext(fallback)

/** A failed stream ends without items. */
class EmptyFallback : Mapper<Throwable, Observable<Nothing>> {
    override fun apply(error: Throwable): Observable<Nothing> = Observable.empty()

    companion object {
        @JvmField
        val INSTANCE = EmptyFallback()
    }
}
